/*
 * Declares the binding for the video selector layout and exposes a FrameLayout container and a
 * TopNavigationWidgets toolbar. Instances come from inflating activity_video_selector or from
 * binding a view already inflated from it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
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

public abstract class VideoSelectorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TopNavigationWidgets toolbar;

  /**
   * Both views are stored as passed, so container and toolbar must arrive in that order.
   */
  public VideoSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TopNavigationWidgets toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated layout has no parent and no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to the overload that takes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_video_selector and returns its binding, cast to this type.
    return (VideoSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_selector, null, false, component);
  }

  public static VideoSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that is already inflated, so no new views are created.
    return (VideoSelectorBinding)bind(component, view, R.layout.activity_video_selector);
  }
}
