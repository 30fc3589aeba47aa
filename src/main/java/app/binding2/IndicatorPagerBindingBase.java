/*
 * Declares an abstract data binding that exposes a MagicIndicator and a ViewPager2 from the
 * fragment_search_result_root layout, plus static factories. The inflate and bind forms that take
 * no component pass the default binding component to deprecated overloads. Those overloads ask
 * ViewDataBinding to inflate or bind that layout and return the binding for it.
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

import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBindingBase extends ViewDataBinding {

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public IndicatorPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned once here and are final, so they always refer to the views of this
    // one inflated tree.
    this.magicIndicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static IndicatorPagerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicatorPagerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndicatorPagerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IndicatorPagerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_root, null, false, component);
  }

  public static IndicatorPagerBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorPagerBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is not of this type.
    return (IndicatorPagerBindingBase)ViewDataBinding.bind(component, view, R.layout.fragment_search_result_root);
  }
}
