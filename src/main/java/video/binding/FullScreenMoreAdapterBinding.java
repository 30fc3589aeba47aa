/*
 * Abstract data-binding base for the full-screen "more" adapter item layout, exposing its five
 * views as final fields. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout id. Overloads that take no component fill it with
 * DataBindingUtil's default component. The data-binding library creates the concrete object from
 * the layout id, and FullScreenMoreAdapterBindingImpl in this package extends this class.
 */
package video.binding;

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
import com.yixia.module.video.core.R;

public abstract class FullScreenMoreAdapterBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes 0.
   */
  public FullScreenMoreAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivCover, ImageView ivTagVr, TextView tvDuration, TextView tvNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTagVr = ivTagVr;
    this.tvDuration = tvDuration;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  public static FullScreenMoreAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenMoreAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the layout id, and the cast holds only if
    // that layout maps to this type.
    return (FullScreenMoreAdapterBinding) bind(component, view, R.layout.m_video_widget_full_screen_more_adapter);
  }

  @NonNull
  public static FullScreenMoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated item is added to root. With false, root supplies
   * only layout parameters, which is the usual case for adapter items.
   */
  @NonNull
  public static FullScreenMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullScreenMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.m_video_widget_full_screen_more_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullScreenMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the item has no parent and its layout parameters are
    // not resolved; the caller must add getRoot() itself.
    return inflateInternal(inflater, R.layout.m_video_widget_full_screen_more_adapter, null, false, component);
  }
}
