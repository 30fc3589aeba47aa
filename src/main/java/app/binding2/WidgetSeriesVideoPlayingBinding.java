/*
 * Binds the series-video-playing layout, whose top view is a LinearLayout holding a Lottie
 * animation view. inflate creates the layout detached, adds it to the parent only on request, then
 * bind casts the root and looks up the animation by id, throwing with the id's resource name if it
 * is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.youguo.R;

public final class WidgetSeriesVideoPlayingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottiePlay;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  public WidgetSeriesVideoPlayingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottiePlay, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.lottiePlay = lottiePlay;
    this.container = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSeriesVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSeriesVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while the inflated layout stays the bound root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_series_video_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSeriesVideoPlayingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new WidgetSeriesVideoPlayingBinding((LinearLayout) rootView, lottiePlay, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
