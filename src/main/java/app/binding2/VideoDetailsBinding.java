/*
 * Binds fragment_video_details, whose single referenced view is a VideoDetailsLayout exposed as
 * videoDetailsLayout. Static inflate overloads build the tree and bind overloads wrap an existing
 * one. The overloads without a component argument fetch the default binding component and delegate
 * to the deprecated forms that hold the library calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.VideoDetailsLayout;

public abstract class VideoDetailsBinding extends ViewDataBinding {

  @NonNull
  public final VideoDetailsLayout videoDetailsLayout;

  /**
   * The parameter is named videoLayout but is stored in the videoDetailsLayout field.
   */
  public VideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoDetailsLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDetailsLayout = videoLayout;
  }

  @NonNull
  public static VideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with the default component; the caller adds the root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_details, null, false, component);
  }

  @NonNull
  public static VideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_details, root, attachToRoot, component);
  }

  public static VideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library hands back a binding of another type for
    // this view.
    return (VideoDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_details);
  }
}
