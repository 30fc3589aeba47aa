/*
 * Declares the typed view holder for the activity_base_fragment_layout layout: a body FrameLayout
 * and a TopNavigationWidgets bar, which a concrete binding hands in once and which stay final.
 * Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id. When the caller gives no component, they fill in DataBindingUtil's default
 * one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

@SuppressWarnings("unused")
public abstract class ActivityBaseFragmentLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout frameBody;

  @NonNull
  public final TopNavigationWidgets topWidget;

  /**
   * Subclasses pass in views that are already located, so the constructor only stores them. The
   * local field count goes to ViewDataBinding unchanged.
   */
  public ActivityBaseFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameBody, TopNavigationWidgets topWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBody = frameBody;
    this.topWidget = topWidget;
  }

  @NonNull
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false returns a view that is not attached to any hierarchy,
    // so the caller must add getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_fragment_layout, null, false, component);
  }

  @NonNull
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFragmentLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_fragment_layout, root, attachToRoot, component);
  }

  public static ActivityBaseFragmentLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFragmentLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Returns the binding for a view already inflated from activity_base_fragment_layout; the cast
    // assumes the view came from that layout.
    return (ActivityBaseFragmentLayoutBinding)bind(component, view, R.layout.activity_base_fragment_layout);
  }
}
