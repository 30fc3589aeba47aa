/*
 * Gives typed access to the views of the user_main_widget_layout layout: a follow control, a user
 * thumbnail and seven text views. It also declares four bindable variables: user content,
 * main-page user, a followed flag and passport data. The setters are abstract, and each getter
 * returns its field as it stands, so every variable reads null until something assigns it. The
 * inflate and bind overloads come down to ViewDataBinding calls with this layout's id, using
 * DataBindingUtil's default component when none is given.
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
import com.yixia.youguo.page.follow.response.MainPageUserBean;
import com.yixia.youguo.page.follow.response.MainUserContentBean;
import com.yixia.youguo.page.follow.response.PassportChildBean;
import com.yixia.youguo.widget.FollowWidget;

public abstract class UserMainWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FollowWidget btnSubmit;

  @NonNull
  public final SimpleDraweeView ivUserThumb;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvUserGetGoodCount;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubs;

  @NonNull
  public final TextView tvWeiboName;

  @Bindable
  public MainUserContentBean mUserContent;

  @Bindable
  public MainPageUserBean mMainPageUser;

  /**
   * mFollowed is a boxed Boolean, so besides true and false it can hold null, which is its value
   * until a setter assigns it.
   */
  @Bindable
  public Boolean mFollowed;

  @Bindable
  public PassportChildBean mPassportChild;

  public UserMainWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowWidget btnSubmit, SimpleDraweeView ivUserThumb, TextView tvDomainName,
      TextView tvIpAddress, TextView tvUserGetGoodCount, TextView tvUserInfo, TextView tvUserName,
      TextView tvUserSubs, TextView tvWeiboName) {
    // The superclass is set up before the nine final view references are stored. The bindable
    // fields are left at null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivUserThumb = ivUserThumb;
    this.tvDomainName = tvDomainName;
    this.tvIpAddress = tvIpAddress;
    this.tvUserGetGoodCount = tvUserGetGoodCount;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserSubs = tvUserSubs;
    this.tvWeiboName = tvWeiboName;
  }

  /**
   * The abstract setters leave how a value is stored and rebound to the concrete subclass. This
   * class declares only their signatures.
   */
  public abstract void setUserContent(@Nullable MainUserContentBean userContent);

  @Nullable
  public MainUserContentBean getUserContent() {
    // No value is derived here; the getter returns whatever mUserContent currently holds, possibly
    // null.
    return mUserContent;
  }

  public abstract void setMainPageUser(@Nullable MainPageUserBean mainPageUser);

  @Nullable
  public MainPageUserBean getMainPageUser() {
    return mMainPageUser;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    // A null result is a possible third state, distinct from false, so callers must not unbox it
    // blindly.
    return mFollowed;
  }

  public abstract void setPassportChild(@Nullable PassportChildBean passportChild);

  @Nullable
  public PassportChildBean getPassportChild() {
    return mPassportChild;
  }

  @NonNull
  public static UserMainWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserMainWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMainWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent receives the inflated root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_main_widget_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserMainWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_main_widget_layout, null, false, component);
  }

  public static UserMainWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMainWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a user_main_widget_layout layout.
    return (UserMainWidgetLayoutBinding)bind(component, view, R.layout.user_main_widget_layout);
  }
}
