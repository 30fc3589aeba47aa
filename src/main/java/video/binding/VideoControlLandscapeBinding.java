/*
 * Binds the full-screen landscape video controller layout. inflate attaches that layout under a
 * caller's container, and bind looks up forty required child views inside it, from bars, gesture
 * overlays and buttons to the seek bar and text labels. Lookups run one by one in a fixed order.
 * The first absent id stops the search and becomes an exception naming that resource, so a binding
 * is only built with every field set. The container passed to inflate, not a new view, becomes the
 * root returned by getRoot.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.view.PlayButton;
import com.yixia.module.video.core.widgets.BatteryWidget;
import com.yixia.module.video.core.widgets.GestureLightnessWidget;
import com.yixia.module.video.core.widgets.GestureSpeedBigWidget;
import com.yixia.module.video.core.widgets.GestureVideoProgressWidget;
import com.yixia.module.video.core.widgets.GestureVolumeWidget;
import com.yixia.module.video.core.widgets.VideoTryTipsWidget;
import com.yixia.module.video.core.widgets.landscape.BottomMsgWidget;
import com.yixia.module.video.core.widgets.landscape.FullScreenMoreWidget;
import com.yixia.module.video.core.widgets.landscape.UserInfoWidget;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * that existed when bind ran. If the container's children are removed and inflated again, a fresh
 * bind is needed to reach the new views.
 */
public final class VideoControlLandscapeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClarity;

  @NonNull
  public final SubmitButton btnKeep;

  @NonNull
  public final AppCompatImageView btnLightness;

  @NonNull
  public final SubmitButton btnLike;

  @NonNull
  public final ImageButton btnLock;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnMoreVideo;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final PlayButton btnPlay;

  @NonNull
  public final ImageButton btnPlayNext;

  @NonNull
  public final ImageButton btnPlayPrevious;

  @NonNull
  public final AppCompatTextView btnRestoreSize;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final Button btnSubtitle;

  @NonNull
  public final AppCompatImageView btnVolume;

  @NonNull
  public final GestureLightnessWidget gestureLightness;

  @NonNull
  public final GestureSpeedBigWidget gestureSpeed;

  @NonNull
  public final GestureVideoProgressWidget gestureVideoProgress;

  @NonNull
  public final GestureVolumeWidget gestureVolume;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ConstraintLayout layoutControllerMain;

  @NonNull
  public final ConstraintLayout layoutGesture;

  @NonNull
  public final FullScreenMoreWidget layoutMore;

  @NonNull
  public final ConstraintLayout layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SwitchCompat switchAutoPlay;

  @NonNull
  public final VideoTryTipsWidget tryTipsWidget;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final BottomMsgWidget tvMsgBottom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final BatteryWidget widgetBattery;

  @NonNull
  public final UserInfoWidget widgetUserInfo;

  /**
   * Arguments are matched by position only, and many neighbours share a type (ImageButton, Button,
   * ConstraintLayout, TextView). Reordering parameters here, or in the call at the end of bind,
   * would still compile but wire views to the wrong fields. The parameter order follows the lookup
   * order in bind.
   */
  public VideoControlLandscapeBinding(@NonNull View rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClarity, @NonNull SubmitButton btnKeep,
      @NonNull AppCompatImageView btnLightness, @NonNull SubmitButton btnLike,
      @NonNull ImageButton btnLock, @NonNull ImageButton btnMore, @NonNull Button btnMoreVideo,
      @NonNull Button btnOpenVip, @NonNull PlayButton btnPlay, @NonNull ImageButton btnPlayNext,
      @NonNull ImageButton btnPlayPrevious, @NonNull AppCompatTextView btnRestoreSize,
      @NonNull ImageButton btnShare, @NonNull Button btnSpeed, @NonNull Button btnSubtitle,
      @NonNull AppCompatImageView btnVolume, @NonNull GestureLightnessWidget gLightnessWidget,
      @NonNull GestureSpeedBigWidget gSpeedWidget,
      @NonNull GestureVideoProgressWidget gVideoWidget,
      @NonNull GestureVolumeWidget gVolumeWidget, @NonNull ConstraintLayout layoutAction,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutController,
      @NonNull ConstraintLayout layoutControllerMain, @NonNull ConstraintLayout layoutGesture,
      @NonNull FullScreenMoreWidget layoutMore, @NonNull ConstraintLayout layoutStatusBar,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout msgLayout,
      @NonNull SeekBar seekBar, @NonNull SwitchCompat switchAutoPlay,
      @NonNull VideoTryTipsWidget tryTipsWidget, @NonNull TextView tvCurrentTime,
      @NonNull BottomMsgWidget tvMsgBottom, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime, @NonNull BatteryWidget widgetBattery,
      @NonNull UserInfoWidget widgetUserInfo) {
    // When reached through inflate, this is the container passed in, because bind is called on it
    // rather than on a newly created view.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClarity = btnClarity;
    this.btnKeep = btnKeep;
    this.btnLightness = btnLightness;
    this.btnLike = btnLike;
    this.btnLock = btnLock;
    this.btnMore = btnMore;
    this.btnMoreVideo = btnMoreVideo;
    this.btnOpenVip = btnOpenVip;
    this.btnPlay = btnPlay;
    this.btnPlayNext = btnPlayNext;
    this.btnPlayPrevious = btnPlayPrevious;
    this.btnRestoreSize = btnRestoreSize;
    this.btnShare = btnShare;
    this.btnSpeed = btnSpeed;
    this.btnSubtitle = btnSubtitle;
    this.btnVolume = btnVolume;
    // The four gesture fields take parameters with other names (gLightnessWidget, gSpeedWidget,
    // gVideoWidget, gVolumeWidget), which follow the g_*_widget ids rather than the field names.
    // Keep these four assignments paired with the right parameter when editing.
    this.gestureLightness = gLightnessWidget;
    this.gestureSpeed = gSpeedWidget;
    this.gestureVideoProgress = gVideoWidget;
    this.gestureVolume = gVolumeWidget;
    this.layoutAction = layoutAction;
    this.layoutBottom = layoutBottom;
    this.layoutController = layoutController;
    this.layoutControllerMain = layoutControllerMain;
    this.layoutGesture = layoutGesture;
    this.layoutMore = layoutMore;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTop = layoutTop;
    this.msgLayout = msgLayout;
    this.seekBar = seekBar;
    this.switchAutoPlay = switchAutoPlay;
    this.tryTipsWidget = tryTipsWidget;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMsgBottom = tvMsgBottom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.widgetBattery = widgetBattery;
    this.widgetUserInfo = widgetUserInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the layout is always added to parent. Calling this twice on one
   * container adds a second copy, and bind may then pick the earlier copy's views, because lookups
   * return the first match in child order.
   */
  @NonNull
  public static VideoControlLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime. Without this guard, a null parent would
    // inflate a detached tree and then fail inside bind with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_video_widget_control_landscape, parent);
    // The value returned by inflater.inflate is ignored. The binding is built over parent, where
    // the new views now live.
    return VideoControlLandscapeBinding.bind(parent);
  }

  /**
   * Can also be called directly on a view that already contains this layout.
   * ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
   * never rootView itself. It returns null when rootView is not a ViewGroup, in which case the
   * very first lookup fails and btn_back is the name reported.
   */
  @NonNull
  public static VideoControlLandscapeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null and can be turned into a resource name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. For
    // example, if btn_back is found but btn_clarity is not, id is R.id.btn_clarity at the break.
    // The remaining 38 lookups are skipped, and the message names btn_clarity even if later views
    // are also absent.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, and its result is cast to the declared local type here. A
      // view with this id but another class raises ClassCastException rather than the missing-view
      // error below. The same holds for every lookup that follows.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clarity;
      Button btnClarity = ViewBindings.findChildViewById(rootView, id);
      if (btnClarity == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      SubmitButton btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btn_lightness;
      AppCompatImageView btnLightness = ViewBindings.findChildViewById(rootView, id);
      if (btnLightness == null) {
        break missingId;
      }

      id = R.id.btn_like;
      SubmitButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      ImageButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_more_video;
      Button btnMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreVideo == null) {
        break missingId;
      }

      id = R.id.btnOpenVip;
      Button btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_play;
      PlayButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_next;
      ImageButton btnPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNext == null) {
        break missingId;
      }

      id = R.id.btn_play_previous;
      ImageButton btnPlayPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPrevious == null) {
        break missingId;
      }

      id = R.id.btn_restore_size;
      AppCompatTextView btnRestoreSize = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreSize == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      Button btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_subtitle;
      Button btnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      AppCompatImageView btnVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      // The four gesture widgets are found by their g_*_widget ids and later stored in the gesture
      // fields. Their place in this sequence decides which one is reported if several are absent.
      id = R.id.g_lightness_widget;
      GestureLightnessWidget gestureLightness = ViewBindings.findChildViewById(rootView, id);
      if (gestureLightness == null) {
        break missingId;
      }

      id = R.id.g_speed_widget;
      GestureSpeedBigWidget gestureSpeed = ViewBindings.findChildViewById(rootView, id);
      if (gestureSpeed == null) {
        break missingId;
      }

      id = R.id.g_video_widget;
      GestureVideoProgressWidget gestureVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (gestureVideoProgress == null) {
        break missingId;
      }

      id = R.id.g_volume_widget;
      GestureVolumeWidget gestureVolume = ViewBindings.findChildViewById(rootView, id);
      if (gestureVolume == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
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

      // LandscapePopExposeBinding uses this same id. Lookups are scoped to rootView, so the two
      // layouts do not clash while each is bound to its own container. A container holding both
      // would return the first match in child order.
      id = R.id.layout_controller_main;
      ConstraintLayout layoutControllerMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerMain == null) {
        break missingId;
      }

      id = R.id.layout_gesture;
      ConstraintLayout layoutGesture = ViewBindings.findChildViewById(rootView, id);
      if (layoutGesture == null) {
        break missingId;
      }

      id = R.id.layout_more;
      FullScreenMoreWidget layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      ConstraintLayout layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switch_auto_play;
      SwitchCompat switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlay == null) {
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

      id = R.id.tv_msg_bottom;
      BottomMsgWidget tvMsgBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBottom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.widget_battery;
      BatteryWidget widgetBattery = ViewBindings.findChildViewById(rootView, id);
      if (widgetBattery == null) {
        break missingId;
      }

      id = R.id.widget_user_info;
      UserInfoWidget widgetUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (widgetUserInfo == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded, so every argument is non-null. This
      // argument list must stay in the constructor's parameter order.
      return new VideoControlLandscapeBinding(rootView, btnBack, btnClarity, btnKeep, btnLightness,
          btnLike, btnLock, btnMore, btnMoreVideo, btnOpenVip, btnPlay, btnPlayNext,
          btnPlayPrevious, btnRestoreSize, btnShare, btnSpeed, btnSubtitle, btnVolume,
          gestureLightness, gestureSpeed, gestureVideoProgress, gestureVolume, layoutAction,
          layoutBottom, layoutController, layoutControllerMain, layoutGesture, layoutMore,
          layoutStatusBar, layoutTop, msgLayout, seekBar, switchAutoPlay, tryTipsWidget,
          tvCurrentTime, tvMsgBottom, tvTime, tvTitle, tvTotalTime, widgetBattery, widgetUserInfo);
    }
    // Resources.getResourceName returns the full package:type/entry name of the id, so the message
    // points at the exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
