/*
 * Holds direct references to the child views of a muted video player widget: play and mute
 * buttons, a cover image and its frame, info, resume and zoom texts, a loading view and a display
 * view. bind looks up each child by id under a given root and builds the holder only when all nine
 * are found; otherwise it throws, naming the first missing id. inflate adds the layout's views
 * into the parent and binds the parent itself, so the parent becomes rootView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.view.ImageView;
import com.yixia.module.video.core.view.VideoLoadingView;
import com.yixia.module.video.core.view.display.VideoDisplayView;

public final class MutePlayWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnPlay;

  /**
   * Field names differ from the constructor parameters: ivCover lands here, ivMute in muteButton,
   * layoutCover in coverLayout, and the same pattern holds for the rest.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView resumeText;

  @NonNull
  public final TextView zmText;

  @NonNull
  public final VideoLoadingView loadingView;

  @NonNull
  public final VideoDisplayView zoomView;

  public MutePlayWidgetBinding(@NonNull View rootView, @NonNull ImageButton btnPlay,
      @NonNull ImageView ivCover, @NonNull ImageButton ivMute, @NonNull FrameLayout layoutCover,
      @NonNull TextView tvInfo, @NonNull TextView tvResume, @NonNull TextView txtZm,
      @NonNull VideoLoadingView widgetAnimLoading, @NonNull VideoDisplayView zoomVideoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.coverImage = ivCover;
    this.muteButton = ivMute;
    this.coverLayout = layoutCover;
    this.infoText = tvInfo;
    this.resumeText = tvResume;
    this.zmText = txtZm;
    this.loadingView = widgetAnimLoading;
    this.zoomView = zoomVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MutePlayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are added straight into parent, and parent is then used
    // as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the new views to it; the returned
    // view is not kept, since bind works from parent.
    inflater.inflate(com.yixia.youguo.R.layout.simple_mute_play_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static MutePlayWidgetBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Each lookup stores its id first, so after a break, id names the view that was not found.
    missingId: {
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

      // Ids come from two resource classes; every one of them is looked up under the same
      // rootView.
      id = com.yixia.youguo.R.id.iv_mute;
      ImageButton ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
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

      id = com.yixia.youguo.R.id.txt_zm;
      TextView txtZm = ViewBindings.findChildViewById(rootView, id);
      if (txtZm == null) {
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

      return new MutePlayWidgetBinding(rootView, btnPlay, ivCover, ivMute, layoutCover, tvInfo,
          tvResume, txtZm, widgetAnimLoading, zoomVideoView);
    }
    // Resolves the failing id to its resource name for the exception message; an id unknown to the
    // resources would throw a not-found exception here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
