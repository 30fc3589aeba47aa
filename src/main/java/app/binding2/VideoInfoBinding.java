/*
 * Wraps fragment_video_info and exposes a single RecyclerView, listSimilar, as a final field.
 * Instances come from the inflate and bind factories, which pass that layout id to
 * ViewDataBinding. The non-deprecated overloads use DataBindingUtil's default component. No
 * variables or state beyond the one view reference are declared.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

public abstract class VideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listSimilar;

  /**
   * Stores the RecyclerView that the generated subclass mapped from the layout.
   */
  public VideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSimilar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSimilar = listSimilar;
  }

  @NonNull
  public static VideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_info, null, false, component);
  }

  public static VideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_video_info.
    return (VideoInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_info);
  }
}
