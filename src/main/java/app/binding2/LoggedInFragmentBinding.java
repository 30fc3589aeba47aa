/*
 * Declares the view references of the fragment_logged layout, including the app bar and collapsing
 * toolbar, avatars, member status areas, text rows, a scroll view, and a list. It also provides
 * the static inflate and bind entry points for that layout. The overloads without a component add
 * the default component and forward to the deprecated versions, which call inflateInternal or
 * ViewDataBinding.bind with the fragment_logged id. A concrete subclass hands every view to the
 * constructor, which only stores them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.GaussianBlurWidget;

/**
 * Holds thirty-one final view references. Since each is set once in the constructor, re-inflating
 * the layout yields a new binding rather than updating these fields.
 */
public abstract class LoggedInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final TextView btnEditCover;

  @NonNull
  public final ImageView btnEditUser;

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

  /**
   * Typed as the project's GaussianBlurWidget, not a plain ImageView, so callers can use that
   * widget's own methods.
   */
  @NonNull
  public final GaussianBlurWidget imageCover;

  /**
   * Two separate SimpleDraweeView fields exist: ivAvatar here and ivAvatarSmall below. Code that
   * updates one avatar must update each view it needs.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatarSmall;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout layoutBb;

  /**
   * layoutStatusMemberBg and layoutStatusMemberBgParent are distinct ConstraintLayout references;
   * they are passed as separate constructor arguments.
   */
  @NonNull
  public final ConstraintLayout layoutStatusMemberBg;

  @NonNull
  public final ConstraintLayout layoutStatusMemberBgParent;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView listView;

  /**
   * The scroll view and the list are both exposed, so code can reach the RecyclerView directly
   * even when it sits inside the NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvUserGetGoodCount;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserSubs;

  @NonNull
  public final TextView tvWeiboName;

  @NonNull
  public final ConstraintLayout userTopWidget;

  @NonNull
  public final ConstraintLayout userWidget;

  /**
   * A subclass must pass the views in exactly this parameter order. Several parameters share a
   * type, such as the many TextViews and ConstraintLayouts, so a misordered call still compiles
   * but assigns views to the wrong fields.
   */
  public LoggedInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnAll, TextView btnEditCover, ImageView btnEditUser,
      TextView btnLogin, TextView btnLoginSmall, TextView btnRegisterMember, ImageButton btnScan,
      ImageView iconD, GaussianBlurWidget imageCover, SimpleDraweeView ivAvatar,
      SimpleDraweeView ivAvatarSmall, ImageView ivVipIcon, LinearLayout layoutBb,
      ConstraintLayout layoutStatusMemberBg, ConstraintLayout layoutStatusMemberBgParent,
      ConstraintLayout layoutTop, RecyclerView listView, NestedScrollView scrollView,
      TextView textKnowMore, TextView textMember, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TopNavigationLayout topNavigation,
      TextView tvDomainName, TextView tvIp, TextView tvUserGetGoodCount, TextView tvUserInfo,
      TextView tvUserSubs, TextView tvWeiboName, ConstraintLayout userTopWidget,
      ConstraintLayout userWidget) {
    // The local field count goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAll = btnAll;
    this.btnEditCover = btnEditCover;
    this.btnEditUser = btnEditUser;
    this.btnLogin = btnLogin;
    this.btnLoginSmall = btnLoginSmall;
    this.btnRegisterMember = btnRegisterMember;
    this.btnScan = btnScan;
    this.iconD = iconD;
    this.imageCover = imageCover;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSmall = ivAvatarSmall;
    this.ivVipIcon = ivVipIcon;
    this.layoutBb = layoutBb;
    this.layoutStatusMemberBg = layoutStatusMemberBg;
    this.layoutStatusMemberBgParent = layoutStatusMemberBgParent;
    this.layoutTop = layoutTop;
    this.listView = listView;
    this.scrollView = scrollView;
    this.textKnowMore = textKnowMore;
    this.textMember = textMember;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topNavigation = topNavigation;
    this.tvDomainName = tvDomainName;
    this.tvIp = tvIp;
    this.tvUserGetGoodCount = tvUserGetGoodCount;
    this.tvUserInfo = tvUserInfo;
    this.tvUserSubs = tvUserSubs;
    this.tvWeiboName = tvWeiboName;
    this.userTopWidget = userTopWidget;
    this.userWidget = userWidget;
  }

  @NonNull
  public static LoggedInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoggedInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggedInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call, which pairs the fragment_logged layout with this
    // binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logged, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoggedInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logged, null, false, component);
  }

  public static LoggedInFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_logged, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggedInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to LoggedInFragmentBinding means the view must come from the fragment_logged
    // layout.
    return (LoggedInFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_logged);
  }
}
