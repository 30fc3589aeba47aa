/*
 * Gives typed access to the seventeen required child views of the simple player layout. bind finds
 * each child by id beneath a root and passes them all to the constructor, and inflate adds the
 * layout into a parent and binds that parent. A missing child ends binding with a
 * NullPointerException naming its id, so callers get a fully populated binding or none. The class
 * holds only these references and the root.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.view.PlayButton;
import com.yixia.module.video.core.view.VideoLoadingView;
import com.yixia.module.video.core.view.display.VideoDisplayView;
import com.yixia.module.video.core.widgets.AngleWidget;
import com.yixia.module.video.core.widgets.GestureSpeedSmallWidget;
import com.yixia.module.video.core.widgets.GestureVideoProgressWidget;
import com.yixia.module.video.core.widgets.VideoTryTipsWidget;
import com.yixia.module.video.core.widgets.card.SimpleGestureLayout;

public final class VideoSimplePlayerBinding implements ViewBinding {
  /**
   * The view bind searched beneath; after inflate it is the caller's parent, and getRoot returns
   * it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AngleWidget angleWidget;

  @NonNull
  public final ImageButton btnFullScreen;

  @NonNull
  public final PlayButton btnPlay;

  @NonNull
  public final VideoDisplayView displayScreen;

  @NonNull
  public final SimpleGestureLayout gestureLayout;

  @NonNull
  public final GestureVideoProgressWidget gestureProgress;

  @NonNull
  public final GestureSpeedSmallWidget gestureSpeed;

  @NonNull
  public final ConstraintLayout layoutController;

  /**
   * Typed as ConstraintLayout, so a different layout class under ll_end fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llEnd;

  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VideoTryTipsWidget tryTipsWidget;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSumTime;

  @NonNull
  public final VideoLoadingView widgetAnimLoading;

  /**
   * Assigns references without checks. Three ConstraintLayout parameters (layoutController, llEnd,
   * msgLayout) and three TextView parameters (tvCurrentTime, tvResume, tvSumTime) sit side by
   * side, so swapping them compiles but wires the wrong views.
   */
  public VideoSimplePlayerBinding(@NonNull View rootView, @NonNull AngleWidget angleWidget,
      @NonNull ImageButton btnFullScreen, @NonNull PlayButton btnPlay,
      @NonNull VideoDisplayView displayScreen, @NonNull SimpleGestureLayout gestureLayout,
      @NonNull GestureVideoProgressWidget gestureProgress,
      @NonNull GestureSpeedSmallWidget gestureSpeed,
      @NonNull ConstraintLayout layoutController, @NonNull ConstraintLayout llEnd,
      @NonNull ConstraintLayout msgLayout, @NonNull ProgressBar progress, @NonNull SeekBar seekBar,
      @NonNull VideoTryTipsWidget tryTipsWidget, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvResume, @NonNull TextView tvSumTime,
      @NonNull VideoLoadingView widgetAnimLoading) {
    this.rootView = rootView;
    this.angleWidget = angleWidget;
    this.btnFullScreen = btnFullScreen;
    this.btnPlay = btnPlay;
    this.displayScreen = displayScreen;
    this.gestureLayout = gestureLayout;
    this.gestureProgress = gestureProgress;
    this.gestureSpeed = gestureSpeed;
    this.layoutController = layoutController;
    this.llEnd = llEnd;
    this.msgLayout = msgLayout;
    this.progress = progress;
    this.seekBar = seekBar;
    this.tryTipsWidget = tryTipsWidget;
    this.tvCurrentTime = tvCurrentTime;
    this.tvResume = tvResume;
    this.tvSumTime = tvSumTime;
    this.widgetAnimLoading = widgetAnimLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this gives a clear failure labelled
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly to parent and ignores the returned view; parent's
    // existing children come first in the lookups that follow.
    inflater.inflate(R.layout.m_video_widget_simple_player, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoSimplePlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every break leaves id holding the lookup that failed. gesture_layout is checked before
    // gesture_progress, so with both absent the message names gesture_layout.
    missingId: {
      id = R.id.angle_widget;
      AngleWidget angleWidget = ViewBindings.findChildViewById(rootView, id);
      if (angleWidget == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      ImageButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_play;
      PlayButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.display_screen;
      VideoDisplayView displayScreen = ViewBindings.findChildViewById(rootView, id);
      if (displayScreen == null) {
        break missingId;
      }

      id = R.id.gesture_layout;
      SimpleGestureLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.gesture_progress;
      GestureVideoProgressWidget gestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.gesture_speed;
      GestureSpeedSmallWidget gestureSpeed = ViewBindings.findChildViewById(rootView, id);
      if (gestureSpeed == null) {
        break missingId;
      }

      id = R.id.layout_controller;
      ConstraintLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.ll_end;
      ConstraintLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.try_tips_widget;
      VideoTryTipsWidget tryTipsWidget = ViewBindings.findChildViewById(rootView, id);
      if (tryTipsWidget == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_sum_time;
      TextView tvSumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTime == null) {
        break missingId;
      }

      id = R.id.widget_anim_loading;
      VideoLoadingView widgetAnimLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetAnimLoading == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return views; the argument order matches both the
      // constructor and the lookups.
      return new VideoSimplePlayerBinding(rootView, angleWidget, btnFullScreen, btnPlay,
          displayScreen, gestureLayout, gestureProgress, gestureSpeed, layoutController, llEnd,
          msgLayout, progress, seekBar, tryTipsWidget, tvCurrentTime, tvResume, tvSumTime,
          widgetAnimLoading);
    }
    // Converts the failing id to its full resource name; this call throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind and inflate never hand back a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
