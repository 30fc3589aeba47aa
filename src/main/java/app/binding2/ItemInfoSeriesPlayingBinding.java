/*
 * Abstract data binding base for a list item that shows a series entry: a cover image, a VR tag
 * icon, a number text and a title text. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and each bind overload ends in
 * ViewDataBinding.bind. When the caller passes no component, the library's default component is
 * used.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ItemInfoSeriesPlayingBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter names differ from the fields they fill: ivCover fills cover, tvNumber fills
   * numberText, and tvTitle fills titleText.
   */
  public ItemInfoSeriesPlayingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivCover, ImageView ivTagVr, TextView tvNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = ivCover;
    this.ivTagVr = ivTagVr;
    this.numberText = tvNumber;
    this.titleText = tvTitle;
  }

  @NonNull
  public static ItemInfoSeriesPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as a list adapter would before adding the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoSeriesPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoSeriesPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, when not null,
    // only supplies layout params.
    return ViewDataBinding.<ItemInfoSeriesPlayingBinding>inflateInternal(inflater, R.layout.item_info_series_playing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInfoSeriesPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInfoSeriesPlayingBinding>inflateInternal(inflater, R.layout.item_info_series_playing, null, false, component);
  }

  public static ItemInfoSeriesPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoSeriesPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for this view under this layout id.
    return (ItemInfoSeriesPlayingBinding)bind(component, view, R.layout.item_info_series_playing);
  }
}
