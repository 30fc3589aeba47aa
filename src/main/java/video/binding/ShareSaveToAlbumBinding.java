/*
 * Binds the save-to-album dialog layout: a FrameLayout root with a CircleProgressBar and a size
 * TextView. The inflate method inflates the layout unattached, optionally adds it to the parent,
 * and binds the inflated root. The bind method requires both child ids and throws with the
 * resource name of the first one that is missing.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.CircleProgressBar;
import com.yixia.module.video.core.R;

public final class ShareSaveToAlbumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvSize;

  public ShareSaveToAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressBar progressBar, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSaveToAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() and its layout parameters stay
    // unresolved until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSaveToAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own FrameLayout, which is the view
    // bind casts; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.m_video_dialog_share_save_to_album, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSaveToAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break reports the absent view; for example, a
    // missing tv_size is reported after progress_bar was found.
    missingId: {
      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a FrameLayout; binding any other view type throws ClassCastException even
      // when both children exist.
      return new ShareSaveToAlbumBinding((FrameLayout) rootView, progressBar, tvSize);
    }
    // Resolves the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
