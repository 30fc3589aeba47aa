/*
 * Exposes the views of the full-screen item layout as final fields and offers the static factories
 * that create or attach this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * the library's bind for that layout, so the concrete object returned is chosen by the data
 * binding library from the layout id. The constructor only stores views that the subclass has
 * already found and cast.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.view.VideoLoadingView;
import com.yixia.module.video.core.view.display.ScrollDisplayView;
import com.yixia.module.video.core.widgets.AngleWidget;
import com.yixia.module.video.core.widgets.landscape.PlayerControlLandscapeWidget;

public abstract class FullScreenItemBinding extends ViewDataBinding {
  @NonNull
  public final AngleWidget angleWidget;

  @NonNull
  public final ScrollDisplayView displayView;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final VideoLoadingView loadingWidget;

  @NonNull
  public final ConstraintLayout playRootView;

  @NonNull
  public final TextView tvMsgTop;

  @NonNull
  public final PlayerControlLandscapeWidget widgetControlLandscape;

  public FullScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleWidget angleWidget, ScrollDisplayView displayView, View exoShutter,
      SimpleDraweeView ivCover, VideoLoadingView loadingWidget,
      ConstraintLayout playRootView, TextView tvMsgTop,
      PlayerControlLandscapeWidget widgetControlLandscape) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.angleWidget = angleWidget;
    this.displayView = displayView;
    this.exoShutter = exoShutter;
    this.ivCover = ivCover;
    this.loadingWidget = loadingWidget;
    this.playRootView = playRootView;
    this.tvMsgTop = tvMsgTop;
    this.widgetControlLandscape = widgetControlLandscape;
  }

  @NonNull
  public static FullScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and goes through the two-argument overload, so there is
    // no parent and no attachment.
    return FullScreenItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return FullScreenItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_video_fragment_full_screen_item,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root view is not attached anywhere.
    return ViewDataBinding.<FullScreenItemBinding>inflateInternal(inflater, R.layout.m_video_fragment_full_screen_item, null, false, component);
  }

  public static FullScreenItemBinding bind(@NonNull View view) {
    return FullScreenItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the view must come
    // from m_video_fragment_full_screen_item.
    return (FullScreenItemBinding)bind(component, view, R.layout.m_video_fragment_full_screen_item);
  }
}
