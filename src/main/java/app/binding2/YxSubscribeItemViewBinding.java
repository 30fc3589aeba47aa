/*
 * Declares the views of the subscribe item layout plus a bindable UserBean, and gives static ways
 * to bind an existing view or inflate the layout. getUser returns the stored user, while setUser
 * is left to the subclass the data binding library instantiates for the layout, which decides how
 * the user reaches the views. Every bind and inflate path ends in a ViewDataBinding helper with
 * yx_subscribe_item_view, and the forms without a component argument use DataBindingUtil's default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public abstract class YxSubscribeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton submitButton;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tag;

  @NonNull
  public final FrameLayout background;

  /**
   * Null until assigned; getUser only reads it and never fills it in.
   */
  @Bindable
  public UserBean mUser;

  /**
   * Renames views as it stores them, e.g. btnSubmit becomes submitButton, ivTag becomes tag and
   * viewBg becomes background.
   */
  public YxSubscribeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnSubmit, ConstraintLayout itemRoot, SimpleDraweeView ivAvatar,
      TextView ivTag, FrameLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.itemRoot = itemRoot;
    this.ivAvatar = ivAvatar;
    this.tag = ivTag;
    this.background = viewBg;
  }

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable UserBean user);

  public static YxSubscribeItemViewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the one installed through setDefaultComponent,
    // which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxSubscribeItemViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (YxSubscribeItemViewBinding)bind(component, view, R.layout.yx_subscribe_item_view);
  }

  @NonNull
  public static YxSubscribeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YxSubscribeItemViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YxSubscribeItemViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout params.
    return (YxSubscribeItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yx_subscribe_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YxSubscribeItemViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached, without layout params from any parent.
    return (YxSubscribeItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yx_subscribe_item_view, null, false, component);
  }
}
