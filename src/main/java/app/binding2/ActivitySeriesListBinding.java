/*
 * Abstract data binding base for a series list layout, holding its tab indicator, divider, pager
 * and top navigation views. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id, and each bind overload ends in ViewDataBinding.bind. When the caller
 * passes no component, the library's default component is used. The class is abstract, so every
 * instance is a subclass produced through those library calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySeriesListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TopNavigationWidgets topNavigation;

  /**
   * The parameter names differ from the fields they fill: magicIndicator fills tabIndicator, and
   * widgetTopbar fills topNavigation.
   */
  public ActivitySeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, View viewLine, ViewPager2 viewPager,
      TopNavigationWidgets widgetTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = magicIndicator;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.topNavigation = widgetTopbar;
  }

  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, when not null,
    // only supplies layout params.
    return ViewDataBinding.<ActivitySeriesListBinding>inflateInternal(inflater, R.layout.activity_series_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesListBinding>inflateInternal(inflater, R.layout.activity_series_list, null, false, component);
  }

  public static ActivitySeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds or creates for this view under this layout id.
    return (ActivitySeriesListBinding)bind(component, view, R.layout.activity_series_list);
  }
}
