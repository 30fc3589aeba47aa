/*
 * Binds the small gesture-speed layout, whose only required child is one Lottie animation view.
 * The layout is inflated into the caller's parent and the parent itself becomes the root, so the
 * binding's root is shared with whatever else the parent holds.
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
 * 手势倍速动画视图（小尺寸）
 */
public final class GestureSpeedSmallBinding  implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView speedAnim;

  public GestureSpeedSmallBinding(@NonNull View rootView,
      @NonNull LottieAnimationView speedAnim) {
    this.rootView = rootView;
    this.speedAnim = speedAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureSpeedSmallBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards the annotated parameter explicitly, because inflation with attachment and bind both
    // need a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_video_widget_gesture_speed_small, parent);
    return bind(parent);
  }

  @NonNull
  public static GestureSpeedSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the code after the block report exactly which lookup failed.
      id = R.id.speed_anim;
      LottieAnimationView speedAnim = ViewBindings.findChildViewById(rootView, id);
      if (speedAnim == null) {
        break missingId;
      }

      return new GestureSpeedSmallBinding(rootView, speedAnim);
    }
    // Reached only when speedAnim is absent; the exception carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
