/*
 * Binds the views of the widget_player_control_small player controls using view binding rather
 * than data binding: fourteen typed children plus the root view. inflate adds the layout's views
 * under a caller-supplied parent and then binds that parent. bind looks up each required child by
 * id in a fixed order and builds the object only when every one is found. Otherwise it fails with
 * a NullPointerException that names the first missing id. Most ids come from the imported R class,
 * but btn_tv and gesture_widget come from the fully qualified R class, as does the layout itself.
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
import com.yixia.module.video.core.widgets.GestureSpeedSmallWidget;
import com.yixia.module.video.core.widgets.GestureVideoProgressWidget;
import com.yixia.module.video.core.widgets.VideoTryTipsWidget;

public final class WidgetPlayerControlSmallBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the caller's parent, not a new
   * view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnFullScreen;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final PlayButton btnPlay;

  @NonNull
  public final ImageButton btnTv;

  @NonNull
  public final GestureSpeedSmallWidget gestureSpeed;

  @NonNull
  public final GestureVideoProgressWidget gestureWidget;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VideoTryTipsWidget tryTipsWidget;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSumTime;

  /**
   * Stores the views exactly as given; bind passes them in after checking each is non-null.
   */
  public WidgetPlayerControlSmallBinding(@NonNull View rootView,
      @NonNull ImageButton btnFullScreen, @NonNull ImageButton btnMore, @NonNull PlayButton btnPlay,
      @NonNull ImageButton btnTv, @NonNull GestureSpeedSmallWidget gestureSpeed,
      @NonNull GestureVideoProgressWidget gestureWidget, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutController, @NonNull ConstraintLayout msgLayout,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar,
      @NonNull VideoTryTipsWidget tryTipsWidget, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvSumTime) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.btnMore = btnMore;
    this.btnPlay = btnPlay;
    this.btnTv = btnTv;
    this.gestureSpeed = gestureSpeed;
    this.gestureWidget = gestureWidget;
    this.layoutBottom = layoutBottom;
    this.layoutController = layoutController;
    this.msgLayout = msgLayout;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tryTipsWidget = tryTipsWidget;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSumTime = tvSumTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, which for inflated controls is the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static WidgetPlayerControlSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, because the layout is added directly to parent
    // and parent is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to the non-null parent.
    inflater.inflate(com.yixia.youguo.R.layout.widget_player_control_small, parent);
    // Binding the parent, not the inflated return value, means the children are searched under
    // parent, which becomes rootView.
    return bind(parent);
  }

  @NonNull
  public static WidgetPlayerControlSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, on failure, it still holds the id that was not
      // found.
      id = R.id.btn_full_screen;
      ImageButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_play;
      PlayButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // This id and gesture_widget below come from the fully qualified R class; the other ids use
      // the imported one.
      id = com.yixia.youguo.R.id.btn_tv;
      ImageButton btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.gesture_speed;
      GestureSpeedSmallWidget gestureSpeed = ViewBindings.findChildViewById(rootView, id);
      if (gestureSpeed == null) {
        break missingId;
      }

      // The gesture progress widget is required just like the buttons; a missing one ends the
      // chain here.
      id = com.yixia.youguo.R.id.gesture_widget;
      GestureVideoProgressWidget gestureWidget = ViewBindings.findChildViewById(rootView, id);
      if (gestureWidget == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_controller;
      ConstraintLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      // Order matters only for the error: the first absent view in this sequence is the one
      // reported.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_sum_time;
      TextView tvSumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the arguments follow the
      // constructor's order.
      return new WidgetPlayerControlSmallBinding(rootView, btnFullScreen, btnMore, btnPlay, btnTv,
          gestureSpeed, gestureWidget, layoutBottom, layoutController, msgLayout, progressBar,
          seekBar, tryTipsWidget, tvCurrentTime, tvSumTime);
    }
    // Turns the numeric id into its resource name for the message, for example a missing seek bar
    // gives a message ending in its seek_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
