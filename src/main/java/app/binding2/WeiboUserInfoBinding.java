/*
 * Binds the weibo_binding_user_info_layout layout and exposes its industry image, industry text
 * and name text, plus one bindable PassportList.UserInfo variable. The setter is abstract and left
 * to a concrete subclass, while the getter returns the stored field. Static inflate and bind
 * methods supply DataBindingUtil's default component when none is given and pass the layout id to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

import account.PassportList;

public abstract class WeiboUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivIndustry;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvWeiboName;

  @Bindable
  public PassportList.UserInfo mUserInfo;

  public WeiboUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivIndustry, TextView tvIndustry, TextView tvWeiboName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndustry = ivIndustry;
    this.tvIndustry = tvIndustry;
    this.tvWeiboName = tvWeiboName;
  }

  /**
   * Abstract, so the concrete binding class provides the body. The argument may be null.
   */
  public abstract void setUserInfo(@Nullable PassportList.UserInfo userInfo);

  @Nullable
  public PassportList.UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static WeiboUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeiboUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeiboUserInfoBinding>inflateInternal(inflater, R.layout.weibo_binding_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeiboUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WeiboUserInfoBinding>inflateInternal(inflater, R.layout.weibo_binding_user_info_layout, null, false, component);
  }

  /**
   * The view must come from weibo_binding_user_info_layout, because the two-argument overload
   * passes that layout id to ViewDataBinding.bind.
   */
  public static WeiboUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiboUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeiboUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.weibo_binding_user_info_layout);
  }
}
