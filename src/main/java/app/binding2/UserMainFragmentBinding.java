/*
 * Holds typed references to the views of the fragment_user_main layout: an app bar, a blur widget,
 * a more-icon, a list inside a refresh layout, a toolbar, a top navigation widget, a count text
 * and two user widgets. Callers get an instance from the static inflate or bind methods. Overloads
 * without a component argument insert DataBindingUtil.getDefaultComponent() and forward to the
 * version that takes one. Every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with fragment_user_main. The ten view fields are final and set once in the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.GaussianBlurWidget;
import com.yixia.youguo.widget.UserMainTopWidget;
import com.yixia.youguo.widget.UserMainWidget;

/**
 * Being abstract, this type only ever exists as a subclass, which ViewDataBinding returns and the
 * static methods cast to this type.
 */
public abstract class UserMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GaussianBlurWidget gaussianWidget;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavigationWidgets topNavigationWidget;

  @NonNull
  public final TextView videoNumberText;

  @NonNull
  public final UserMainWidget userMainWidget;

  @NonNull
  public final UserMainTopWidget userMainTopWidget;

  /**
   * The ten views are matched by position, so a subclass must pass them in exactly this order;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public UserMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, GaussianBlurWidget gaussianBlurWidget, ImageView moreImage,
      RecyclerView listView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      TopNavigationWidgets topNavigationWidget, TextView videoNumberText,
      UserMainWidget userMainWidget, UserMainTopWidget userMainTopWidget) {
    // The parent constructor has to run before any field is assigned, so it comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // The parameter gaussianBlurWidget is stored in the field gaussianWidget, so the parameter
    // name and the field name differ.
    this.gaussianWidget = gaussianBlurWidget;
    this.moreImage = moreImage;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topNavigationWidget = topNavigationWidget;
    this.videoNumberText = videoNumberText;
    // userMainWidget and userMainTopWidget are different widget types held in separate fields, so
    // code for one does not affect the other.
    this.userMainWidget = userMainWidget;
    this.userMainTopWidget = userMainTopWidget;
  }

  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false only supplies layout params, leaving the caller to add the
    // view; with true the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding builds for fragment_user_main is this type or a
    // subclass of it.
    return (UserMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return (UserMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_main, null, false, component);
  }

  public static UserMainFragmentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_user_main instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (UserMainFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_main);
  }
}
