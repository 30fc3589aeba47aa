/*
 * Wraps the activity_video_details layout, whose only exposed view is a root container frame. The
 * inflate overloads create the tree and the bind overloads wrap an existing one. Overloads without
 * a component pass the default one from DataBindingUtil.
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

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootContainer;

  public ActivityVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and reaches the overload at the end of the inflate group, which
    // passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root has no parent. The layout_
    // attributes on the XML root are ignored, because there is no parent to build layout
    // parameters from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library finds or creates for view; the cast fails if that binding
    // belongs to a different layout.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
