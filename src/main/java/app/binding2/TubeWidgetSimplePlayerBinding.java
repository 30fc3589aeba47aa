/*
 * Holds typed references to every view of the simple video player widget, from its buttons and
 * cover to progress bars, time texts and the video display view. bind looks each view up by id
 * under the given root and builds the binding only when all eighteen lookups succeed; otherwise it
 * throws with the resource name of the first id not found. inflate adds the layout to a parent and
 * then binds the parent itself, so the parent becomes rootView and is what getRoot returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.view.ImageView;
import com.yixia.module.video.core.view.VideoLoadingView;
import com.yixia.module.video.core.view.display.VideoDisplayView;
import com.yixia.module.video.core.widgets.GestureVideoProgressWidget;

public final class TubeWidgetSimplePlayerBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent, not a view from the inflated
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnFullScreen;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final ConstraintLayout llEnd;

  @NonNull
  public final GestureVideoProgressWidget llProgress;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSumTime;

  @NonNull
  public final TextView tvZm;

  @NonNull
  public final TextView txtPlayNum;

  @NonNull
  public final VideoLoadingView widgetAnimLoading;

  @NonNull
  public final VideoDisplayView zoomVideoView;

  /**
   * Only assigns fields; bind is the path that checks every view exists before calling this.
   */
  public TubeWidgetSimplePlayerBinding(@NonNull View rootView,
      @NonNull ImageButton btnFullScreen, @NonNull ImageButton btnPlay,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout layoutController,
      @NonNull ConstraintLayout layoutCover, @NonNull ConstraintLayout llEnd,
      @NonNull GestureVideoProgressWidget llProgress, @NonNull LottieAnimationView lottiePlay,
      @NonNull ProgressBar progress, @NonNull SeekBar progressBar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvInfo, @NonNull TextView tvResume,
      @NonNull TextView tvSumTime, @NonNull TextView tvZm, @NonNull TextView txtPlayNum,
      @NonNull VideoLoadingView widgetAnimLoading, @NonNull VideoDisplayView zoomVideoView) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.btnPlay = btnPlay;
    this.ivCover = ivCover;
    this.layoutController = layoutController;
    this.layoutCover = layoutCover;
    this.llEnd = llEnd;
    this.llProgress = llProgress;
    this.lottiePlay = lottiePlay;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvInfo = tvInfo;
    this.tvResume = tvResume;
    this.tvSumTime = tvSumTime;
    this.tvZm = tvZm;
    this.txtPlayNum = txtPlayNum;
    this.widgetAnimLoading = widgetAnimLoading;
    this.zoomVideoView = zoomVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TubeWidgetSimplePlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below; lookups run in a fixed order, so the first missing id is the one reported even
    // if several are absent.
    missingId: {
      id = R.id.btn_full_screen;
      // findChildViewById searches the children of rootView and their descendants, and the result
      // is typed by the assignment, so a view of another class carrying this id fails with a
      // ClassCastException instead of the missing-view error.
      ImageButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_controller;
      ConstraintLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      // This id comes from the com.yixia.youguo R class while most others come from the imported
      // R; both are searched for in the same view tree.
      id = com.yixia.youguo.R.id.layout_cover;
      ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.ll_end;
      ConstraintLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.ll_progress;
      GestureVideoProgressWidget llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = com.yixia.youguo.R.id.tv_zm;
      TextView tvZm = ViewBindings.findChildViewById(rootView, id);
      if (tvZm == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.txt_play_num;
      TextView txtPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayNum == null) {
        break missingId;
      }

      id = R.id.widget_anim_loading;
      VideoLoadingView widgetAnimLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetAnimLoading == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.zoom_video_view;
      VideoDisplayView zoomVideoView = ViewBindings.findChildViewById(rootView, id);
      if (zoomVideoView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new TubeWidgetSimplePlayerBinding(rootView, btnFullScreen, btnPlay, ivCover,
          layoutController, layoutCover, llEnd, llProgress, lottiePlay, progress, progressBar,
          tvCurrentTime, tvInfo, tvResume, tvSumTime, tvZm, txtPlayNum, widgetAnimLoading,
          zoomVideoView);
    }
    // getResourceName yields the id's full name in package:type/entry form, so the message names
    // the missing view; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TubeWidgetSimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated into the parent and the parent itself is
    // then bound, so there is nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, after which bind searches
    // the parent for each id.
    inflater.inflate(com.yixia.youguo.R.layout.tube_m_video_widget_simple_player, parent);
    return bind(parent);
  }
}
