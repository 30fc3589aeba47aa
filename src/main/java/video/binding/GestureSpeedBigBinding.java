/*
 * Wraps the large gesture-speed layout, which holds a single Lottie view, and ties it to a parent
 * view. inflate adds the layout's children straight into the given parent and then binds that
 * parent, so getRoot returns the parent rather than a new top-level view.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.module.video.core.R;

/**
 * 手势倍速动画视图（大尺寸）
 */
public final class GestureSpeedBigBinding  implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView speedAnim;

  public GestureSpeedBigBinding(@NonNull View rootView, @NonNull LottieAnimationView speedAnim) {
    this.rootView = rootView;
    this.speedAnim = speedAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureSpeedBigBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_video_widget_gesture_speed_big, parent);
    return bind(parent);
  }

  @NonNull
  public static GestureSpeedBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, on the break, the message names the view that
      // was not found.
      id = R.id.speed_anim;
      LottieAnimationView speedAnim = ViewBindings.findChildViewById(rootView, id);
      if (speedAnim == null) {
        break missingId;
      }

      return new GestureSpeedBigBinding(rootView, speedAnim);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
