/*
 * Wraps the push-video activity layout, exposing its single FrameLayout container. It provides
 * static factories that inflate R.layout.activity_push_video or bind an existing view to it. Every
 * overload without an explicit component passes DataBindingUtil.getDefaultComponent() down to the
 * deprecated overloads, which delegate to ViewDataBinding.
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

public abstract class PushVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The container reference comes from the binding machinery after the layout is inflated or
   * bound.
   */
  public PushVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static PushVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PushVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_video, null, false, component);
  }

  public static PushVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_push_video tree for this cast to hold.
    return (PushVideoBinding)ViewDataBinding.bind(component, view, R.layout.activity_push_video);
  }
}
