/*
 * Gives typed access to the gesture progress overlay: a Lottie animation, up and down arrow
 * images, a frame layout and a vertical progress bar. inflate adds the layout's content directly
 * into the given parent and then binds against that parent, so rootView is the caller's container
 * rather than an element of the layout. bind checks each view in turn and throws on the first one
 * missing, so a returned instance always holds five non-null views.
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

public final class GestureProgressDisplayBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final View rootView;

  /**
   * m_video_widget_gesture_normal_progress_display.xml/@+id/anim_lottie
   */
  @NonNull
  public final LottieAnimationView animLottie;

  /**
   * m_video_widget_gesture_normal_progress_display.xml/@+id/iv_down
   */
  @NonNull
  public final AppCompatImageView ivDown;

  /**
   * m_video_widget_gesture_normal_progress_display.xml/@+id/iv_up
   */
  @NonNull
  public final AppCompatImageView ivUp;

  /**
   * m_video_widget_gesture_normal_progress_display.xml/@+id/lottie_layer_name
   */
  @NonNull
  public final FrameLayout lottieLayerName;

  /**
   * m_video_widget_gesture_normal_progress_display.xml/@+id/progress_vertical
   */
  @NonNull
  public final ProgressBar progressVertical;

  /**
   * Stores the references without validation; bind is the path that performs the existence checks.
   */
  public GestureProgressDisplayBinding(@NonNull View rootView,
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
    // Returns the container that the views were found under, which after inflate is the caller's
    // parent.
    return rootView;
  }

  @NonNull
  public static GestureProgressDisplayBinding bind(@NonNull View rootView) {
    // id is reused for every lookup so that the single failure pattern can report whichever
    // resource was absent.
    String missingId;
    int id;
    id = R.id.anim_lottie;
    // A view with this ID but of another class fails with ClassCastException at this assignment
    // rather than through the null check.
    LottieAnimationView animLottie = ViewBindings.findChildViewById(rootView, id);
    if (animLottie == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_down;
    AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
    if (ivDown == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_up;
    AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
    if (ivUp == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.lottie_layer_name;
    FrameLayout lottieLayerName = ViewBindings.findChildViewById(rootView, id);
    if (lottieLayerName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.progress_vertical;
    ProgressBar progressVertical = ViewBindings.findChildViewById(rootView, id);
    if (progressVertical == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // All five lookups succeeded by this point, so every argument is non-null.
    return new GestureProgressDisplayBinding(rootView, animLottie, ivDown, ivUp, lottieLayerName,
        progressVertical);
  }

  @NonNull
  public static GestureProgressDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent and the inflater's return value is dropped; bind then
    // searches parent for the five IDs.
    inflater.inflate(R.layout.m_video_widget_gesture_normal_progress_display, parent);
    return GestureProgressDisplayBinding.bind(parent);
  }
}
