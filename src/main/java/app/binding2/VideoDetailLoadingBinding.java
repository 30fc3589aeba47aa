/*
 * Holds the single loading icon of R.layout.m_video_detail_info_loading. It offers static methods
 * to bind an existing view of that layout or to inflate a new one. Every path ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and casts the result
 * to this abstract type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class VideoDetailLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loadingIcon;

  /**
   * The image view arrives as llLoading and is kept as loadingIcon. It is the only view this type
   * exposes.
   */
  public VideoDetailLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = llLoading;
  }

  public static VideoDetailLoadingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailLoadingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding returned for m_video_detail_info_loading to extend this type.
    return (VideoDetailLoadingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.m_video_detail_info_loading);
  }

  @NonNull
  public static VideoDetailLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Goes through inflateWithComponentOnly, so the icon's tree is created detached.
    return inflateWithComponentOnly(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailLoadingBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root immediately; false uses root only for layout params.
    return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailLoadingBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (VideoDetailLoadingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.m_video_detail_info_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VideoDetailLoadingBinding inflateWithComponentOnly(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    // A null root with false gives a tree that has no parent layout params and belongs to no
    // container.
    return (VideoDetailLoadingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.m_video_detail_info_loading, null, false, bindingComponent);
  }
}
