/*
 * Holds typed references to the ten views of the full-screen "more" panel: close and follow
 * buttons, an avatar, status-bar and user containers, a RecyclerView and four text views. inflate
 * adds the layout's content straight into a caller-supplied parent and then binds against that
 * parent, so the parent itself becomes rootView and every view is looked up beneath it. bind
 * either returns a fully populated instance or throws, so an instance it returns never carries a
 * missing view.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;

/**
 * Every field is final and assigned once in the constructor, and the referenced views remain part
 * of the hierarchy under rootView.
 */
public final class FullScreenMoreBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final View rootView;

  /**
   * m_video_widget_full_screen_more.xml/@+id/btn_close
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * m_video_widget_full_screen_more.xml/@+id/btn_follow
   */
  @NonNull
  public final SubmitButton btnFollow;

  /**
   * m_video_widget_full_screen_more.xml/@+id/iv_avatar
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * m_video_widget_full_screen_more.xml/@+id/layout_status_bar
   */
  @NonNull
  public final ConstraintLayout layoutStatusBar;

  /**
   * m_video_widget_full_screen_more.xml/@+id/layout_user
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  /**
   * m_video_widget_full_screen_more.xml/@+id/listMode
   */
  @NonNull
  public final RecyclerView listMode;

  /**
   * m_video_widget_full_screen_more.xml/@+id/tv_list_more
   */
  @NonNull
  public final TextView tvListMore;

  /**
   * m_video_widget_full_screen_more.xml/@+id/tv_list_title
   */
  @NonNull
  public final TextView tvListTitle;

  /**
   * m_video_widget_full_screen_more.xml/@+id/tv_name
   */
  @NonNull
  public final TextView tvName;

  /**
   * m_video_widget_full_screen_more.xml/@+id/tv_title
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; only bind verifies that they exist, so code
   * calling this directly must pass views taken from the same inflated hierarchy.
   */
  public FullScreenMoreBinding(@NonNull View rootView, @NonNull AppCompatImageView btnClose,
      @NonNull SubmitButton btnFollow, @NonNull SimpleDraweeView ivAvatar,
      @NonNull ConstraintLayout layoutStatusBar, @NonNull ConstraintLayout layoutUser,
      @NonNull RecyclerView listMode, @NonNull TextView tvListMore, @NonNull TextView tvListTitle,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutUser = layoutUser;
    this.listMode = listMode;
    this.tvListMore = tvListMore;
    this.tvListTitle = tvListTitle;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, not an element of the layout, because the
    // layout's children are added directly to that parent.
    return rootView;
  }

  @NonNull
  public static FullScreenMoreBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so the shared failure branch can name exactly the ID
    // that was absent; lookups run in field order and stop at the first miss, e.g. a hierarchy
    // without btn_follow passes the first lookup and throws on the second.
    String missingId;
    int id;
    id = R.id.btn_close;
    // findChildViewById searches the descendants of rootView and returns null instead of throwing,
    // which the check below turns into an exception carrying the full resource name.
    AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btn_follow;
    SubmitButton btnFollow = ViewBindings.findChildViewById(rootView, id);
    if (btnFollow == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_avatar;
    SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layout_status_bar;
    ConstraintLayout layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
    if (layoutStatusBar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layout_user;
    ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
    if (layoutUser == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.listMode;
    RecyclerView listMode = ViewBindings.findChildViewById(rootView, id);
    if (listMode == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_list_more;
    TextView tvListMore = ViewBindings.findChildViewById(rootView, id);
    if (tvListMore == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_list_title;
    TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvListTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when all ten lookups succeeded, so every argument passed here is non-null.
    return new FullScreenMoreBinding(rootView, btnClose, btnFollow, ivAvatar, layoutStatusBar,
        layoutUser, listMode, tvListMore, tvListTitle, tvName, tvTitle);
  }

  @NonNull
  public static FullScreenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so a null parent is rejected here with a
    // named exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is ignored;
    // binding then searches parent, so other views in parent that share these IDs could be matched
    // instead.
    inflater.inflate(R.layout.m_video_widget_full_screen_more, parent);
    return FullScreenMoreBinding.bind(parent);
  }
}
