/*
 * Gives typed access to the views of the item_fans_list layout: a FollowWidget, an avatar image,
 * and text views for the user name and like time. Because the class is abstract, instances come
 * only from its static inflate and bind methods, which pass R.layout.item_fans_list to
 * ViewDataBinding. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.yixia.youguo.widget.FollowWidget;

public abstract class ItemFansListBinding extends ViewDataBinding {
  @NonNull
  public final FollowWidget btnFollow;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvLikeTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The four views are fixed at construction; _localFieldCount is forwarded to ViewDataBinding for
   * its observer bookkeeping.
   */
  public ItemFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowWidget btnFollow, SimpleDraweeView ivAvatar, TextView tvLikeTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.tvLikeTime = tvLikeTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<ItemFansListBinding>inflateInternal(inflater, R.layout.item_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<ItemFansListBinding>inflateInternal(inflater, R.layout.item_fans_list, null, false, component);
  }

  public static ItemFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_fans_list and narrows the returned binding to this type.
    return (ItemFansListBinding) ViewDataBinding.bind(component, view, R.layout.item_fans_list);
  }
}
