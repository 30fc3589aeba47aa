/*
 * Holds typed references to the quit button, content frame and top navigation bar of the
 * activity_kids layout, and creates or attaches that binding. The inflate and bind overloads that
 * take no component fetch the default binding component and forward to the overloads that take
 * one. Those overloads hand the layout id to the data binding library, which inflates or binds the
 * view tree and supplies the concrete subclass that calls the constructor.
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

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

public abstract class ActivityKidsBinding extends ViewDataBinding {
  @NonNull
  public final Button quitButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TopNavigationLayout topNavigation;

  public ActivityKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button quitButton, FrameLayout container, TopNavigationLayout topNavigation) {
    // The parent constructor must run first: it records the component, the root view and the count
    // of observed local fields, and only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.quitButton = quitButton;
    this.container = container;
    this.topNavigation = topNavigation;
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is built with no parent and is never
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kids, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kids, null, false, component);
  }

  public static ActivityKidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKidsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKidsBinding)bind(component, view, R.layout.activity_kids);
  }
}
