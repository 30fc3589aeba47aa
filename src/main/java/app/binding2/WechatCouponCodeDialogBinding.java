/*
 * Declares the typed view fields of the WeChat coupon code dialog layout: a ConstraintLayout named
 * ivClose, a SimpleDraweeView and three TextViews. Each inflate and bind overload passes the
 * dialog_wechat_coupon_code layout id to ViewDataBinding. The library builds the concrete binding
 * and calls the constructor with the views it found. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class WechatCouponCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ivClose;

  @NonNull
  public final SimpleDraweeView ivWeChat;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned straight from the arguments, with _localFieldCount forwarded for
   * observable field tracking.
   */
  public WechatCouponCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivClose, SimpleDraweeView ivWeChat, TextView tvClick, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivWeChat = ivWeChat;
    this.tvClick = tvClick;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WechatCouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WechatCouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is cast to this type, so the binding mapped to dialog_wechat_coupon_code must
    // extend WechatCouponCodeDialogBinding, or a ClassCastException follows.
    return (WechatCouponCodeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wechat_coupon_code, null, false, component);
  }

  @NonNull
  public static WechatCouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WechatCouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (WechatCouponCodeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wechat_coupon_code, root, attachToRoot, component);
  }

  public static WechatCouponCodeDialogBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatCouponCodeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the dialog's layout id to match the existing view
    // tree.
    return (WechatCouponCodeDialogBinding)bind(component, view, R.layout.dialog_wechat_coupon_code);
  }
}
