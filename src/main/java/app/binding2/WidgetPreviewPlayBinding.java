/*
 * Resolves the views of a video preview player by id and keeps them in final fields. inflate adds
 * the layout's content under a given parent, then binds that parent, so the parent becomes the
 * binding's root. bind looks up each required child in a fixed order and stops at the first one it
 * cannot find, then reports that id's resource name in the exception. The binding holds references
 * only and keeps no state beyond them.
 */
package app.binding2;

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

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.view.PlayButton;
import com.yixia.module.video.core.view.VideoLoadingView;
import com.yixia.module.video.core.view.display.VideoDisplayView;
import com.yixia.module.video.core.widgets.GestureSpeedSmallWidget;
import com.yixia.module.video.core.widgets.GestureVideoProgressWidget;

/**
 * Unlike the other bindings here, this class has no variables or dirty flags and never rebinds.
 * Every field is set once in the constructor.
 */
public final class WidgetPreviewPlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnFullScreen;

  @NonNull
  public final PlayButton btnPlay;

  @NonNull
  public final VideoDisplayView displayScreen;

  @NonNull
  public final GestureVideoProgressWidget gestureProgress;

  @NonNull
  public final GestureSpeedSmallWidget gestureSpeed;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ConstraintLayout llEnd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSumTime;

  @NonNull
  public final VideoLoadingView widgetAnimLoading;

  /**
   * Callers normally go through bind, which supplies every argument only after confirming each
   * view is non-null.
   */
  public WidgetPreviewPlayBinding(@NonNull View rootView, @NonNull ImageButton btnFullScreen,
      @NonNull PlayButton btnPlay, @NonNull VideoDisplayView displayScreen,
      @NonNull GestureVideoProgressWidget gestureProgress,
      @NonNull GestureSpeedSmallWidget gestureSpeed,
      @NonNull ConstraintLayout layoutController, @NonNull ConstraintLayout llEnd,
      @NonNull ProgressBar progress, @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvResume, @NonNull TextView tvSumTime,
      @NonNull VideoLoadingView widgetAnimLoading) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.btnPlay = btnPlay;
    this.displayScreen = displayScreen;
    this.gestureProgress = gestureProgress;
    this.gestureSpeed = gestureSpeed;
    this.layoutController = layoutController;
    this.llEnd = llEnd;
    this.progress = progress;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvResume = tvResume;
    this.tvSumTime = tvSumTime;
    this.widgetAnimLoading = widgetAnimLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind. After inflate this is the caller's parent, not a view
    // created by the inflater.
    return rootView;
  }

  @NonNull
  public static WidgetPreviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a message naming the argument, even though
    // the parameter is annotated as non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent without an attach flag inflates and adds the content to it directly, so
    // the binding cannot be created detached.
    inflater.inflate(com.yixia.youguo.R.layout.widget_preview_play, parent);
    // Binds the parent itself, so the id lookups search the children just added to it.
    return bind(parent);
  }

  @NonNull
  public static WidgetPreviewPlayBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so that after a failed lookup it names the view that
    // was missing.
    int id;
    // The labeled block acts as one exit for all the checks: any break jumps to the error below,
    // and only a full run reaches the return.
    missingId: {
      id = R.id.btn_full_screen;
      // Each lookup searches the descendants of rootView and is checked for null before the next
      // id is tried. The first missing view ends the search.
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

      // Reached only when all thirteen lookups found a view, so every field of the new binding is
      // non-null.
      return new WidgetPreviewPlayBinding(rootView, btnFullScreen, btnPlay, displayScreen,
          gestureProgress, gestureSpeed, layoutController, llEnd, progress, seekBar, tvCurrentTime,
          tvResume, tvSumTime, widgetAnimLoading);
    }
    // Example: if the play button is absent, the first lookup succeeds, the second breaks out, and
    // id still names the play button's id, which is resolved to its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than through a null return, so
    // callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
