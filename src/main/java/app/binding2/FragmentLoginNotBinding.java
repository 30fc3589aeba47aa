/*
 * Holds typed references to the views of the fragment_login_not layout, so callers use fields
 * instead of looking views up by id. The static bind overloads wrap a view that is already
 * inflated, and the inflate overloads create the layout from a LayoutInflater. Both paths end in
 * ViewDataBinding, which builds the binding for this layout id, and the result is cast to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Each view field is final and set once, in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.widgets.TopNavigationLayout;

/**
 * Abstract, so it cannot be built directly; ViewDataBinding's factory methods return the concrete
 * binding for this layout, and the static methods cast that back to this type.
 */
public abstract class FragmentLoginNotBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnEditCover;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLoginSmall;

  @NonNull
  public final TextView btnRegisterMember;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final SimpleDraweeView imageCover;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatarSmall;

  @NonNull
  public final ConstraintLayout layoutStatusMemberBg;

  @NonNull
  public final TextView textKnowMore;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TopNavigationLayout topNavigation;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserSubs;

  @NonNull
  public final ConstraintLayout userTopWidget;

  @NonNull
  public final ConstraintLayout userWidget;

  /**
   * The first three arguments go unchanged to ViewDataBinding, which sizes its table of observed
   * fields from _localFieldCount. The remaining arguments fill the view fields one to one, in
   * parameter order.
   */
  public FragmentLoginNotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView btnEditCover, TextView btnLogin, TextView btnLoginSmall,
      TextView btnRegisterMember, ImageButton btnScan, ImageView iconD, SimpleDraweeView imageCover,
      SimpleDraweeView ivAvatar, SimpleDraweeView ivAvatarSmall,
      ConstraintLayout layoutStatusMemberBg, TextView textKnowMore, TextView textMember,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TopNavigationLayout topNavigation,
      TextView tvUserInfo, TextView tvUserSubs, ConstraintLayout userTopWidget,
      ConstraintLayout userWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnEditCover = btnEditCover;
    this.btnLogin = btnLogin;
    this.btnLoginSmall = btnLoginSmall;
    this.btnRegisterMember = btnRegisterMember;
    this.btnScan = btnScan;
    this.iconD = iconD;
    this.imageCover = imageCover;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSmall = ivAvatarSmall;
    this.layoutStatusMemberBg = layoutStatusMemberBg;
    this.textKnowMore = textKnowMore;
    this.textMember = textMember;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topNavigation = topNavigation;
    this.tvUserInfo = tvUserInfo;
    this.tvUserSubs = tvUserSubs;
    this.userTopWidget = userTopWidget;
    this.userWidget = userWidget;
  }

  /**
   * The view must be the root of a fragment_login_not tree, because the two-argument form passes
   * that layout id to ViewDataBinding.bind and casts the result.
   */
  public static FragmentLoginNotBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNotBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, so the cast to this
    // type holds only for views from this layout.
    return (FragmentLoginNotBinding)ViewDataBinding.bind(component, view, com.yixia.youguo.R.layout.fragment_login_not);
  }

  @NonNull
  public static FragmentLoginNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate. With a root and attachToRoot false,
   * root only supplies layout params; with attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentLoginNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return (FragmentLoginNotBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_login_not, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root gets no layout params from a parent and
   * is attached to nothing; the caller adds it to a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (FragmentLoginNotBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_login_not, null, false, component);
  }
}
