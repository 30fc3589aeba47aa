/*
 * Declares the data-binding holder for one "playing" item of the full-screen list, exposing a
 * cover image, a tag image, a number and a title. Every static inflate and bind overload ends in
 * ViewDataBinding with the item layout's ID. The overloads that take no component supply
 * DataBindingUtil's default component. This class only declares the view fields; the binding
 * behaviour comes from the subclass.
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

public abstract class FullScreenMoreItemPlayingBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps the four
   * views that the subclass extracts from its mapped bindings array.
   */
  public FullScreenMoreItemPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivCover, ImageView ivTagVr, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTagVr = ivTagVr;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FullScreenMoreItemPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullScreenMoreItemPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenMoreItemPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the item and, when attachToRoot is true, also becomes the
    // parent it is added to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_video_widget_full_screen_more_item_playing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullScreenMoreItemPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the item is inflated detached and without any layout params derived
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_video_widget_full_screen_more_item_playing, null, false, component);
  }

  public static FullScreenMoreItemPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenMoreItemPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout ID; the cast succeeds only
    // when that layout maps to this binding type.
    return (FullScreenMoreItemPlayingBinding)bind(component, view, R.layout.m_video_widget_full_screen_more_item_playing);
  }
}
