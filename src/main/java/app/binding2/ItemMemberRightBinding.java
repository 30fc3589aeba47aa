/*
 * Binds the item_member_right layout, an image and a text view, each set once by the constructor.
 * The bind overloads wrap an inflated view, and the inflate overloads create one. All of them pass
 * the item_member_right layout id to ViewDataBinding and cast the result, using DataBindingUtil's
 * default component when the caller gives none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemMemberRightBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivRights;

  @NonNull
  public final TextView tvRights;

  /**
   * Only two views; the three leading arguments go to ViewDataBinding unchanged.
   */
  public ItemMemberRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivRights, TextView tvRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRights = ivRights;
    this.tvRights = tvRights;
  }

  /**
   * Shortcut for bind(view, defaultComponent).
   */
  public static ItemMemberRightBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberRightBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    return (ItemMemberRightBinding)ViewDataBinding.bind(component, view, com.yixia.youguo.R.layout.item_member_right);
  }

  @NonNull
  public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params, but the view is not
   * added to it.
   */
  @NonNull
  public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return (ItemMemberRightBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.item_member_right, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root gets no layout params derived from a parent.
   */
  @Deprecated
  @NonNull
  public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (ItemMemberRightBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.item_member_right, null, false, component);
  }
}
