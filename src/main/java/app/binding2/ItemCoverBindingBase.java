/*
 * Declares an abstract data binding for the item_member_privilege_ai_item layout that exposes its
 * cover image and its title and subtitle text views. The static factories without a component pass
 * the default binding component to deprecated overloads. Those overloads go through
 * ViewDataBinding to inflate or bind the layout and return the binding for it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ItemCoverBindingBase extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ItemCoverBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivCover, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are final and set only here, so a binding instance never switches to another
    // tree.
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCoverBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoverBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoverBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_privilege_ai_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoverBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, leaving placement of the root to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_privilege_ai_item, null, false, component);
  }

  public static ItemCoverBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is not of this type.
    return (ItemCoverBindingBase)ViewDataBinding.bind(component, view, R.layout.item_member_privilege_ai_item);
  }
}
