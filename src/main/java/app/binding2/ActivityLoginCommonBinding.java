/*
 * Typed handle to the activity_login_common layout, exposing its single FrameLayout, container,
 * through the data binding library. Each inflate or bind overload that lacks a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes the fixed layout id on to ViewDataBinding. The class is abstract, so the object
 * returned is whichever subclass the library builds for that layout.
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

import com.yixia.youguo.R;

public abstract class ActivityLoginCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only stores the container view; the component, root view and local field count go unchanged to
   * ViewDataBinding.
   */
  public ActivityLoginCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityLoginCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path lands here or in the next overload, both tied to the
    // activity_login_common layout id.
    return ViewDataBinding.<ActivityLoginCommonBinding>inflateInternal(inflater, R.layout.activity_login_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCommonBinding>inflateInternal(inflater, R.layout.activity_login_common, null, false, component);
  }

  public static ActivityLoginCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this view; the result is cast back to
    // this type.
    return (ActivityLoginCommonBinding)bind(component, view, R.layout.activity_login_common);
  }
}
