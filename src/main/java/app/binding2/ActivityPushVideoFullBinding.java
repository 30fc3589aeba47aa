/*
 * Binds the activity_push_video_full layout and exposes its top widget and player widget as final
 * fields. Callers either inflate a fresh view tree, optionally inside a parent, or wrap a view
 * already inflated from that layout. Each path without an explicit component uses the default one
 * from DataBindingUtil. All paths end in the library call that builds the concrete subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.video.core.widgets.card.SimplePlayWidget;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.PushVideoFullTopWidget;

public abstract class ActivityPushVideoFullBinding extends ViewDataBinding {
  @NonNull
  public final PushVideoFullTopWidget topWidget;

  @NonNull
  public final SimplePlayWidget playWidget;

  public ActivityPushVideoFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PushVideoFullTopWidget topWidget, SimplePlayWidget playWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topWidget = topWidget;
    this.playWidget = playWidget;
  }

  @NonNull
  public static ActivityPushVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the library adds the inflated tree to root, so root needs to be
    // non-null in that case. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_video_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPushVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_video_full, null, false, component);
  }

  public static ActivityPushVideoFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushVideoFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_push_video_full; the layout id is
    // passed so the library can pick the matching subclass.
    return (ActivityPushVideoFullBinding)bind(component, view, R.layout.activity_push_video_full);
  }
}
