/*
 * Binds the gesture progress and volume display: a Lottie animation, up and down icons, a frame
 * layout and a vertical progress bar. inflate places the layout's content into the supplied parent
 * and then binds that parent as the root. bind resolves all five views in declaration order and
 * throws on the first that is missing, so a returned binding never carries a null field, and the
 * constructor only stores what bind found.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.module.video.core.R;

/**
 * 视频手势的进度与音量显示视图
 */
public final class VideoGestureNormalProgressVolumeBinding  implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView animLottie;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final FrameLayout lottieLayerName;

  @NonNull
  public final ProgressBar progressVertical;

  public VideoGestureNormalProgressVolumeBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animLottie, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivUp, @NonNull FrameLayout lottieLayerName,
      @NonNull ProgressBar progressVertical) {
    this.rootView = rootView;
    this.animLottie = animLottie;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.lottieLayerName = lottieLayerName;
    this.progressVertical = progressVertical;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGestureNormalProgressVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand because the annotation alone does not stop a null at run time, and both
    // inflation with attachment and bind need the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_video_widget_gesture_normal_progress_volume_display, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoGestureNormalProgressVolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id variable is reused for every lookup; it is assigned before each search so that
      // a break leaves it on the failed view.
      id = R.id.anim_lottie;
      LottieAnimationView animLottie = ViewBindings.findChildViewById(rootView, id);
      if (animLottie == null) {
        break missingId;
      }

      id = R.id.iv_down;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.lottie_layer_name;
      // The field is typed FrameLayout, so the view with this id must be a FrameLayout or a
      // subclass, otherwise the assignment throws a ClassCastException instead of reaching the
      // null check.
      FrameLayout lottieLayerName = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayerName == null) {
        break missingId;
      }

      id = R.id.progress_vertical;
      ProgressBar progressVertical = ViewBindings.findChildViewById(rootView, id);
      if (progressVertical == null) {
        break missingId;
      }

      return new VideoGestureNormalProgressVolumeBinding(rootView, animLottie, ivDown, ivUp,
          lottieLayerName, progressVertical);
    }
    // For example, if all views but progress_vertical are found, id still equals
    // R.id.progress_vertical and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
