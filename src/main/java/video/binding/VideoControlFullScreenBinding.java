/*
 * Gives typed access to the full-screen player controls of one layout: bind finds thirty required
 * child views by id beneath a root view and stores them in public final fields, and inflate first
 * adds the layout into a parent and then binds that parent. Callers read the fields once either
 * factory returns. If any child is missing, binding stops with a NullPointerException naming its
 * id, so an instance returned by bind has every field set. The class keeps no other state and does
 * no work after construction.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.yixia.module.video.core.widgets.landscape.BottomMsgWidget;
import com.yixia.module.video.core.widgets.landscape.UserInfoWidget;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the controls
 * themselves are exposed as fields fixed at construction.
 */
public final class VideoControlFullScreenBinding implements ViewBinding {
  /**
   * The view bind searched beneath; for an instance built by inflate this is the caller's parent,
   * not a view this class created.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClarity;

  @NonNull
  public final SubmitButton btnKeep;

  @NonNull
  public final SubmitButton btnLike;

  @NonNull
  public final ImageButton btnLock;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final PlayButton btnPlay;

  /**
   * Declared as AppCompatTextView, not a button class, so the view under btn_restore_size must be
   * that class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnRestoreSize;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final Button btnSubtitle;

  @NonNull
  public final GestureLightnessWidget gLightnessWidget;

  @NonNull
  public final GestureSpeedBigWidget gSpeedWidget;

  @NonNull
  public final GestureVideoProgressWidget gVideoWidget;

  @NonNull
  public final GestureVolumeWidget gVolumeWidget;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ConstraintLayout layoutControllerMain;

  @NonNull
  public final ConstraintLayout layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SwitchCompat switchAutoPlay;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * Typed as BottomMsgWidget despite the tv prefix; bind casts the view found under tv_msg_bottom
   * to that class.
   */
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
   * Stores each reference as given, with no null checks of its own; bind is what guarantees
   * non-null arguments, so a direct caller must ensure that itself. Several neighbouring
   * parameters share a type (ImageButton, Button, ConstraintLayout, TextView), so swapping two of
   * them still compiles and silently wires the wrong view.
   */
  public VideoControlFullScreenBinding(@NonNull View rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClarity, @NonNull SubmitButton btnKeep, @NonNull SubmitButton btnLike,
      @NonNull ImageButton btnLock, @NonNull ImageButton btnMore, @NonNull PlayButton btnPlay,
      @NonNull AppCompatTextView btnRestoreSize, @NonNull ImageButton btnShare,
      @NonNull Button btnSpeed, @NonNull Button btnSubtitle,
      @NonNull GestureLightnessWidget gLightnessWidget, @NonNull GestureSpeedBigWidget gSpeedWidget,
      @NonNull GestureVideoProgressWidget gVideoWidget,
      @NonNull GestureVolumeWidget gVolumeWidget, @NonNull ConstraintLayout layoutAction,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutController,
      @NonNull ConstraintLayout layoutControllerMain, @NonNull ConstraintLayout layoutStatusBar,
      @NonNull ConstraintLayout layoutTop, @NonNull SeekBar seekBar,
      @NonNull SwitchCompat switchAutoPlay, @NonNull TextView tvCurrentTime,
      @NonNull BottomMsgWidget tvMsgBottom, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime, @NonNull BatteryWidget widgetBattery,
      @NonNull UserInfoWidget widgetUserInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClarity = btnClarity;
    this.btnKeep = btnKeep;
    this.btnLike = btnLike;
    this.btnLock = btnLock;
    this.btnMore = btnMore;
    this.btnPlay = btnPlay;
    this.btnRestoreSize = btnRestoreSize;
    this.btnShare = btnShare;
    this.btnSpeed = btnSpeed;
    this.btnSubtitle = btnSubtitle;
    this.gLightnessWidget = gLightnessWidget;
    this.gSpeedWidget = gSpeedWidget;
    this.gVideoWidget = gVideoWidget;
    this.gVolumeWidget = gVolumeWidget;
    this.layoutAction = layoutAction;
    this.layoutBottom = layoutBottom;
    this.layoutController = layoutController;
    this.layoutControllerMain = layoutControllerMain;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTop = layoutTop;
    this.seekBar = seekBar;
    this.switchAutoPlay = switchAutoPlay;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMsgBottom = tvMsgBottom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.widgetBattery = widgetBattery;
    this.widgetUserInfo = widgetUserInfo;
  }

  /**
   * Returns the view bind was given, so after inflate, adding or removing getRoot acts on the
   * caller's whole container, not only these controls.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the layout is attached straight into it, and the binding then uses that
   * parent as its root.
   */
  @NonNull
  public static VideoControlFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an immediate NullPointerException labelled "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent; its
    // return value is unused because the lookups start from parent.
    inflater.inflate(R.layout.m_video_widget_control_full_screen, parent);
    // Lookups walk parent's children in order, so children parent already held are searched before
    // the newly attached ones.
    return bind(parent);
  }

  /**
   * Accepts any root whose subtree already holds these ids. Each lookup searches the views beneath
   * rootView, and the generic result of findChildViewById is cast to the declared type at each
   * assignment, so a view of the wrong class fails with ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public static VideoControlFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id that just failed,
    // and the return inside the block is reached only when all thirty lookups succeed. With
    // btn_back and seek_bar both absent, the break comes at btn_back and the message names it.
    missingId: {
      id = R.id.btn_back;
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

      id = R.id.btn_play;
      PlayButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.g_lightness_widget;
      GestureLightnessWidget gLightnessWidget = ViewBindings.findChildViewById(rootView, id);
      if (gLightnessWidget == null) {
        break missingId;
      }

      id = R.id.g_speed_widget;
      GestureSpeedBigWidget gSpeedWidget = ViewBindings.findChildViewById(rootView, id);
      if (gSpeedWidget == null) {
        break missingId;
      }

      id = R.id.g_video_widget;
      GestureVideoProgressWidget gVideoWidget = ViewBindings.findChildViewById(rootView, id);
      if (gVideoWidget == null) {
        break missingId;
      }

      id = R.id.g_volume_widget;
      GestureVolumeWidget gVolumeWidget = ViewBindings.findChildViewById(rootView, id);
      if (gVolumeWidget == null) {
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

      id = R.id.layout_controller_main;
      ConstraintLayout layoutControllerMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerMain == null) {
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

      // Every reference is non-null here, and the arguments must keep the constructor's parameter
      // order, which is also the order of the lookups above.
      return new VideoControlFullScreenBinding(rootView, btnBack, btnClarity, btnKeep, btnLike,
          btnLock, btnMore, btnPlay, btnRestoreSize, btnShare, btnSpeed, btnSubtitle,
          gLightnessWidget, gSpeedWidget, gVideoWidget, gVolumeWidget, layoutAction, layoutBottom,
          layoutController, layoutControllerMain, layoutStatusBar, layoutTop, seekBar,
          switchAutoPlay, tvCurrentTime, tvMsgBottom, tvTime, tvTitle, tvTotalTime, widgetBattery,
          widgetUserInfo);
    }
    // getResourceName turns the failing numeric id into its full resource name in
    // package:type/entry form; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
