/*
 * Holds typed references to the five views of the landscape user-info layout. inflate puts that
 * layout straight into a parent supplied by the caller, and then runs bind on that same parent.
 * bind looks each view up by id and returns a binding only when all five are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class LandscapeUserInfoBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, not a view created from the layout, so it may also hold
   * views other than these five.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivV;

  @NonNull
  public final AppCompatImageView lineDividing;

  @NonNull
  public final TextView tvName;

  public LandscapeUserInfoBinding(@NonNull View rootView, @NonNull Button btnFollow,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivV,
      @NonNull AppCompatImageView lineDividing, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.ivV = ivV;
    this.lineDividing = lineDividing;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this test fails fast with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When parent is non-null, the two-argument inflate attaches the new views to parent. That is
    // why bind searches parent itself rather than a returned child.
    inflater.inflate(R.layout.m_video_widget_control_landscape_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LandscapeUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the earliest one is
      // reported. With both iv_avatar and tv_name missing, the message names iv_avatar.
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_v;
      SimpleDraweeView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.line_dividing;
      AppCompatImageView lineDividing = ViewBindings.findChildViewById(rootView, id);
      if (lineDividing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LandscapeUserInfoBinding(rootView, btnFollow, ivAvatar, ivV, lineDividing, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tv_name gives a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
