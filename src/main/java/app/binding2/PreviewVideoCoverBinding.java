/*
 * Wraps a cover preview made of an image, a ConstraintLayout and a duration TextView. inflate adds
 * the layout's views straight into the given parent, so the binding's root is that parent rather
 * than a new view. bind then looks up the three children under that root and throws with the
 * missing id's resource name if any lookup fails.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;

public final class PreviewVideoCoverBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final TextView tvDuration;

  public PreviewVideoCoverBinding(@NonNull View rootView, @NonNull SimpleDraweeView ivCover,
      @NonNull ConstraintLayout layoutCover, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflate runs, because the children are added into parent and then looked up there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.yixia.youguo.R.layout.layout_preview_video_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static PreviewVideoCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The ids come from two different resource classes, and each one must resolve to a view
      // under rootView for binding to succeed.
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.layout_cover;
      ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new PreviewVideoCoverBinding(rootView, ivCover, layoutCover, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
