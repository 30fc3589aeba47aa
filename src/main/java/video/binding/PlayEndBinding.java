/*
 * Binds the play-end layout's views to typed, non-null fields, so callers can reach its buttons,
 * images and name text without their own lookups. Callers either use inflate, which adds the
 * layout into a given parent and then binds that parent, or call bind on a view tree that already
 * holds the layout. bind looks up each required ID in a fixed order and fails on the first one it
 * cannot find, so a returned instance has every field filled.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class PlayEndBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button favoritesButton;

  @NonNull
  public final Button followButton;

  @NonNull
  public final Button praiseButton;

  @NonNull
  public final Button replayButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView verifiedImage;

  @NonNull
  public final TextView nameText;

  /**
   * Only stores references; bind calls this only after every lookup under rootView has succeeded.
   */
  public PlayEndBinding(@NonNull View rootView, @NonNull Button favoritesButton,
      @NonNull Button followButton, @NonNull Button praiseButton, @NonNull Button replayButton,
      @NonNull Button shareButton, @NonNull SimpleDraweeView avatarImage,
      @NonNull SimpleDraweeView verifiedImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.favoritesButton = favoritesButton;
    this.followButton = followButton;
    this.praiseButton = praiseButton;
    this.replayButton = replayButton;
    this.shareButton = shareButton;
    this.avatarImage = avatarImage;
    this.verifiedImage = verifiedImage;
    this.nameText = nameText;
  }

  /**
   * Returns the view passed to bind. After inflate, this is the caller's parent, not a fresh
   * child.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this raises a clear "parent" error
    // before inflating starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the layout's views into parent. Calling this twice on
    // one parent adds a second copy.
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_play_end, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayEndBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. id still holds the ID that
    // failed, so the error below names it.
    missingId: {
      id = R.id.btn_favorites;
      Button favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.btn_praise;
      Button praiseButton = ViewBindings.findChildViewById(rootView, id);
      if (praiseButton == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      Button replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_v;
      SimpleDraweeView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new PlayEndBinding(rootView, favoritesButton, followButton, praiseButton, replayButton,
          shareButton, avatarImage, verifiedImage, nameText);
    }
    // Example: if btn_favorites is found but btn_follow is not, id is R.id.btn_follow and the
    // message ends with its full resource name. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
