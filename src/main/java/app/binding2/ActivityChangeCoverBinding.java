/*
 * Abstract holder for the views of the activity_change_cover layout, exposing its MagicIndicator
 * and ViewPager2 as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The library's result is
 * cast to this class, so the layout must map to a binding of this type or the cast throws
 * ClassCastException.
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

public abstract class ActivityChangeCoverBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views the subclass has already looked up; _localFieldCount goes to the base class,
   * which sizes its observer tracking from it.
   */
  public ActivityChangeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewpager;
  }

  @NonNull
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // getRoot() to a view hierarchy itself.
    return (ActivityChangeCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_cover, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityChangeCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_cover, root, attachToRoot, bindingComponent);
  }

  public static ActivityChangeCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCoverBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChangeCoverBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_change_cover);
  }
}
