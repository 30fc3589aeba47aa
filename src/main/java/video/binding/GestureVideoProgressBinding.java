/*
 * Holds the four views of the gesture progress display: an icon, a progress bar and two text
 * views. inflate attaches the layout to the given parent and binds from that parent, making it the
 * root. bind looks the views up one by one in a fixed order and stops at the first that is
 * missing, so each field is non-null whenever a binding is returned.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.video.core.R;

/**
 * 手势调节视频进度的显示视图
 */
public final class GestureVideoProgressBinding  implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressTime;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvProgress;

  public GestureVideoProgressBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar progressTime, @NonNull TextView tvMaxTime,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressTime = progressTime;
    this.tvMaxTime = tvMaxTime;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureVideoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because inflating with attachment and the later bind both need a real
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_video_widget_gesture_video_progress_display, parent);
    return bind(parent);
  }

  @NonNull
  public static GestureVideoProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step below stores the id before searching, so after a break id still names the failed
      // view; for example, if iv_icon exists but progress_time is missing, the message names
      // progress_time and no later id is checked.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_time;
      ProgressBar progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new GestureVideoProgressBinding(rootView, ivIcon, progressTime, tvMaxTime,
          tvProgress);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
