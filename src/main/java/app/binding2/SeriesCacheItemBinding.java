/*
 * Gives typed access to the views of R.layout.item_series_cache: a checkbox, a cover image,
 * download and tag icons, a play container, several text views, and a nested
 * WidgetSeriesVideoPlayingBinding field. The constructor stores each argument in a public final
 * field. The static factories either bind an existing view or inflate the layout, always through
 * ViewDataBinding with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class SeriesCacheItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final FrameLayout playWidget;

  /**
   * Typed as WidgetSeriesVideoPlayingBinding rather than as a View, so its views are reached
   * through this object's own members.
   */
  @NonNull
  public final WidgetSeriesVideoPlayingBinding playingLayout;

  @NonNull
  public final View redBox;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and not all parameter names match the fields: downloadIcon is stored
   * as ivDownload. For example, the third view argument always becomes coverImage, so the order
   * must match exactly.
   */
  public SeriesCacheItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, ConstraintLayout contentLayout, SimpleDraweeView coverImage,
      ImageView downloadIcon, ImageView ivTagVr, FrameLayout playWidget,
      WidgetSeriesVideoPlayingBinding playingLayout, View redBox, TextView tvCreateTime,
      TextView tvDuration, TextView tvName, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.ivDownload = downloadIcon;
    this.ivTagVr = ivTagVr;
    this.playWidget = playWidget;
    this.playingLayout = playingLayout;
    this.redBox = redBox;
    this.tvCreateTime = tvCreateTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that already contains the item_series_cache hierarchy, without inflating anything
   * new.
   */
  public static SeriesCacheItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesCacheItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding returned for item_series_cache to extend this type.
    return (SeriesCacheItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_series_cache);
  }

  @NonNull
  public static SeriesCacheItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Root is null and attachToRoot is false, so the tree gets no layout params from a parent.
    // inflateWithRoot with false gives layout params without attaching.
    return inflateWithComponentOnly(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesCacheItemBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root right away; with false root only
    // supplies layout params.
    return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesCacheItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SeriesCacheItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_series_cache, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SeriesCacheItemBinding inflateWithComponentOnly(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // This is the detached path used by inflate.
    return (SeriesCacheItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_series_cache, null, false, bindingComponent);
  }
}
