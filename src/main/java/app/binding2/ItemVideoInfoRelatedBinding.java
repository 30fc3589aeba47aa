/*
 * Binds the item_video_info_related layout through plain view binding, with no data variables or
 * dirty tracking. bind looks up nine child views by id, fails on the first missing one, and wraps
 * them with the ConstraintLayout root in a holder of final fields. Both inflate overloads end in
 * bind, so a returned binding has every field non-null. The ids are drawn from two resource
 * classes, com.yixia.dlna.R and com.yixia.youguo.R.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public final class ItemVideoInfoRelatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final SimpleDraweeView ivUser;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  public ItemVideoInfoRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMore, @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivTagVr,
      @NonNull SimpleDraweeView ivUser, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvPlayCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivCover = ivCover;
    this.ivTagVr = ivTagVr;
    this.ivUser = ivUser;
    this.tvCreateTime = tvCreateTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind took from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemVideoInfoRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInfoRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets parent supply layout
    // params first. A null parent with attachToParent true makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_video_info_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInfoRelatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.yixia.dlna.R.id.btn_more;
      // findChildViewById searches rootView's descendants and returns null rather than throwing
      // when the id is absent.
      FrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.iv_tag_vr;
      ImageView ivTagVr = ViewBindings.findChildViewById(rootView, id);
      if (ivTagVr == null) {
        break missingId;
      }

      id = R.id.iv_user;
      SimpleDraweeView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemVideoInfoRelatedBinding((ConstraintLayout) rootView, btnMore, ivCover, ivTagVr,
          ivUser, tvCreateTime, tvDuration, tvName, tvPlayCount, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup. For example, if iv_tag_vr
    // is absent, the two views already found are discarded and the message names iv_tag_vr's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
