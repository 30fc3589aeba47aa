/*
 * Binding for item_not_subscribe_top_layout, an item showing a user's thumbnail, name and
 * subscription text, plus a submit button. Besides the view fields it carries one data-binding
 * variable, mUser, read through getUser and written through the abstract setUser. bind and inflate
 * follow the same pattern as the other bindings: ViewDataBinding builds the object for this layout
 * id, and the result is cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.page.follow.response.ItemUserBean;

public abstract class ItemNotSubscribeTopBinding extends ViewDataBinding {
  /**
   * Bindable user variable. It may be null, and getUser returns it as it is.
   */
  @Bindable
  public ItemUserBean mUser;

  @NonNull
  public final SubmitButton btnSubmit;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final SimpleDraweeView ivUserThumb;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubs;

  /**
   * Stores the five views; mUser is not assigned here.
   */
  public ItemNotSubscribeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnSubmit, ConstraintLayout itemRoot, SimpleDraweeView ivUserThumb,
      TextView tvUserName, TextView tvUserSubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.itemRoot = itemRoot;
    this.ivUserThumb = ivUserThumb;
    this.tvUserName = tvUserName;
    this.tvUserSubs = tvUserSubs;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static ItemNotSubscribeTopBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotSubscribeTopBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    return (ItemNotSubscribeTopBinding)ViewDataBinding.bind(component, view, com.yixia.youguo.R.layout.item_not_subscribe_top_layout);
  }

  @NonNull
  public static ItemNotSubscribeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotSubscribeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static ItemNotSubscribeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return (ItemNotSubscribeTopBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.item_not_subscribe_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotSubscribeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (ItemNotSubscribeTopBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.item_not_subscribe_top_layout, null, false, component);
  }

  /**
   * Abstract, so the concrete binding decides how assigning the user updates the views.
   */
  public abstract void setUser(@Nullable ItemUserBean user);

  /**
   * Returns whatever mUser currently holds, or null if no user has been stored.
   */
  @Nullable
  public ItemUserBean getUser() {
    return mUser;
  }
}
