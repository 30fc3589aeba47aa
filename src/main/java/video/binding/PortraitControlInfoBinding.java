/*
 * Binds the portrait video info widget's seven child views to typed fields. The inflate method
 * adds the layout into the caller's parent and binds against that parent. The bind method finds
 * each id in order and throws, naming the first id that is absent, so a returned binding always
 * has every field set.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.view.ImageView;

public final class PortraitControlInfoBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final TextView btnInfo;

  /**
   * This is the module's own ImageView class from com.yixia.module.video.core.view, not
   * android.widget.ImageView, so a view of the platform type under iv_avatar cannot be assigned
   * here.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivV;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  public PortraitControlInfoBinding(@NonNull View rootView, @NonNull Button btnFollow,
      @NonNull TextView btnInfo, @NonNull ImageView ivAvatar, @NonNull SimpleDraweeView ivV,
      @NonNull AppCompatTextView tvCreateTime, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnInfo = btnInfo;
    this.ivAvatar = ivAvatar;
    this.ivV = ivV;
    this.tvCreateTime = tvCreateTime;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitControlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views go straight into it; null is rejected with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes the inflater attach the views, so lookups run against parent
    // and the inflater's return value is unused.
    inflater.inflate(R.layout.m_video_widget_control_portrait_info, parent);
    return bind(parent);
  }

  @NonNull
  public static PortraitControlInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the failing view. For example, a
    // missing iv_v leaves id set to R.id.iv_v after btn_follow, btn_info and iv_avatar were found.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_info;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_v;
      SimpleDraweeView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new PortraitControlInfoBinding(rootView, btnFollow, btnInfo, ivAvatar, ivV,
          tvCreateTime, tvDes, tvName);
    }
    // Resolves the id to its resource name for the error message; an id that is not a known
    // resource makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
