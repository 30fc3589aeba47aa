/*
 * Binds the views of the play-end share panel to typed fields: the cancel, dislike, feedback,
 * later-read and save buttons plus the share layout. inflate attaches the panel's layout to a
 * parent and then binds that parent; bind alone works on a tree that already contains it. Lookups
 * run in a fixed order and stop at the first missing ID with an exception naming it.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class PlayEndShareBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button dislikeButton;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final Button laterReadButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Plain field assignment. The annotations are not checked here, so a null argument would be
   * stored as is.
   */
  public PlayEndShareBinding(@NonNull View rootView, @NonNull Button cancelButton,
      @NonNull Button dislikeButton, @NonNull Button feedbackButton,
      @NonNull Button laterReadButton, @NonNull Button saveButton,
      @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dislikeButton = dislikeButton;
    this.feedbackButton = feedbackButton;
    this.laterReadButton = laterReadButton;
    this.saveButton = saveButton;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the view given to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static PlayEndShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate: the panel's views become children of parent, which is then
    // bound as the root.
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_play_end_share, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayEndShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and reaches the error path with id set
    // to the failed lookup.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      Button dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.btn_later_read;
      Button laterReadButton = ViewBindings.findChildViewById(rootView, id);
      if (laterReadButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      return new PlayEndShareBinding(rootView, cancelButton, dislikeButton, feedbackButton,
          laterReadButton, saveButton, shareLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing layout_share
    // shows up in the message as an id/layout_share entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
