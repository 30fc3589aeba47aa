/*
 * Holds typed references to the four views of the fragment_home_item layout and provides static
 * factories that inflate it or bind to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout resource, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract; a subclass chosen by the runtime
 * finds the views and passes them to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;
import com.yixia.youguo.page.home.widget.HomeBannerWidget;

public abstract class HomeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final HomeBannerWidget widgetFollowUser;

  /**
   * Stores the views handed in by the concrete subclass in final fields. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView listView, SmartRefreshLayout smartRef,
      HomeBannerWidget widgetFollowUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.listView = listView;
    this.smartRef = smartRef;
    this.widgetFollowUser = widgetFollowUser;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null root and attachToRoot false, so the caller has to add the root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no parent layout parameters at inflation time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_item, null, false, component);
  }

  public static HomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a subclass of this type for this layout.
    return (HomeItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_item);
  }
}
