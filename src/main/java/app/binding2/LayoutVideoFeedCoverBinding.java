/*
 * View binding for the video feed cover. Its views are inflated straight into a given parent, with
 * no wrapper view of their own. inflate adds the views to parent and then binds parent. bind looks
 * up eight child views by id and throws a NullPointerException naming the first one missing. Only
 * a complete set of views produces a binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.view.ImageView;
import com.yixia.youguo.R;

public final class LayoutVideoFeedCoverBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, because the layout's children are added directly
   * to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageView ivCover;

  /**
   * Fully qualified because the imported name ImageView already refers to the ivCover type.
   */
  @NonNull
  public final android.widget.ImageView ivTagVr;

  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvZm;

  public LayoutVideoFeedCoverBinding(@NonNull View rootView, @NonNull ImageButton btnMute,
      @NonNull ImageView ivCover, @NonNull android.widget.ImageView ivTagVr,
      @NonNull ConstraintLayout layoutCover, @NonNull LottieAnimationView lottiePlay,
      @NonNull TextView tvDuration, @NonNull TextView tvPlayCount, @NonNull TextView tvZm) {
    this.rootView = rootView;
    this.btnMute = btnMute;
    this.ivCover = ivCover;
    this.ivTagVr = ivTagVr;
    this.layoutCover = layoutCover;
    this.lottiePlay = lottiePlay;
    this.tvDuration = tvDuration;
    this.tvPlayCount = tvPlayCount;
    this.tvZm = tvZm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling inflate with a non-null root and no attach flag attaches the inflated views to
    // parent. That is why parent, not a returned view, is bound next.
    inflater.inflate(R.layout.layout_video_feed_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoFeedCoverBinding bind(@NonNull View rootView) {
    // on leaving the block early, id names the first view that was not found
    int id;
    // The labeled block lets each failed lookup jump to the shared error code. A successful run
    // returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.btn_mute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      // Some ids come from another R class. They are still searched for under rootView like the
      // rest.
      id = com.yixia.dlna.R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.iv_tag_vr;
      android.widget.ImageView ivTagVr = ViewBindings.findChildViewById(rootView, id);
      if (ivTagVr == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_zm;
      TextView tvZm = ViewBindings.findChildViewById(rootView, id);
      if (tvZm == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new LayoutVideoFeedCoverBinding(rootView, btnMute, ivCover, ivTagVr, layoutCover,
          lottiePlay, tvDuration, tvPlayCount, tvZm);
    }
    // getResourceName gives the full package:type/name form. For example, if lottie_play is
    // absent, id still holds R.id.lottie_play and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
