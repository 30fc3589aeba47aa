/*
 * View binding for widget_video_info. bind searches beneath the root for twenty-two required ids
 * in a fixed order and wraps the typed views it finds, together with the root, in one holder with
 * final fields. If an id is absent, bind stops at the first one and throws a NullPointerException
 * carrying that id's resource name, so no partly filled binding is returned. inflate attaches the
 * layout to the given parent and binds against the parent, which makes the parent the rootView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.widgets.LikeWidget;
import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.InfoSeriesWidget;
import com.yixia.youguo.page.video.widget.VideoDetailTagsWidget;

public final class WidgetVideoInfoBinding implements ViewBinding {
  /**
   * The root passed to bind; when created through inflate, this is the parent rather than a view
   * from the layout file.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LikeWidget animCollect;

  @NonNull
  public final LikeWidget animPraise;

  @NonNull
  public final CenterButton btnFollow;

  @NonNull
  public final SubmitButton btnKeep;

  @NonNull
  public final SubmitButton btnLater;

  @NonNull
  public final SubmitButton btnLike;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final ConstraintLayout collectLottieView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ConstraintLayout lickLottieView;

  @NonNull
  public final InfoSeriesWidget seriesWidget;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvIsVip;

  @NonNull
  public final TextView tvIsVr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoDetailTagsWidget widgetTags;

  /**
   * Only assigns references. Argument order must match the call at the end of bind, because
   * several parameters share a type and a swapped pair would still compile.
   */
  public WidgetVideoInfoBinding(@NonNull View rootView, @NonNull LikeWidget animCollect,
      @NonNull LikeWidget animPraise, @NonNull CenterButton btnFollow,
      @NonNull SubmitButton btnKeep, @NonNull SubmitButton btnLater, @NonNull SubmitButton btnLike,
      @NonNull AppCompatTextView btnShare, @NonNull ConstraintLayout collectLottieView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ConstraintLayout lickLottieView,
      @NonNull InfoSeriesWidget seriesWidget, @NonNull Space space, @NonNull Space space2,
      @NonNull TextView tvFollowers, @NonNull TextView tvIpAddress, @NonNull TextView tvIsVip,
      @NonNull TextView tvIsVr, @NonNull TextView tvName, @NonNull TextView tvPlayCount,
      @NonNull TextView tvSpot, @NonNull TextView tvTitle,
      @NonNull VideoDetailTagsWidget widgetTags) {
    this.rootView = rootView;
    this.animCollect = animCollect;
    this.animPraise = animPraise;
    this.btnFollow = btnFollow;
    this.btnKeep = btnKeep;
    this.btnLater = btnLater;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.collectLottieView = collectLottieView;
    this.ivAvatar = ivAvatar;
    this.lickLottieView = lickLottieView;
    this.seriesWidget = seriesWidget;
    this.space = space;
    this.space2 = space2;
    this.tvFollowers = tvFollowers;
    this.tvIpAddress = tvIpAddress;
    this.tvIsVip = tvIsVip;
    this.tvIsVr = tvIsVr;
    this.tvName = tvName;
    this.tvPlayCount = tvPlayCount;
    this.tvSpot = tvSpot;
    this.tvTitle = tvTitle;
    this.widgetTags = widgetTags;
  }

  /**
   * Returns the view that was given to bind, not the first view of the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message 'parent', because the annotation is not
    // checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, so the lookups run from parent.
    inflater.inflate(R.layout.widget_video_info, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetVideoInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent and reports its ID.
    int id;
    // Every step writes id before its lookup, so after a break id names the view that was missing.
    missingId: {
      id = R.id.anim_collect;
      // A view found under this id but of another class fails this generic assignment with
      // ClassCastException instead of taking the missing-view path.
      LikeWidget animCollect = ViewBindings.findChildViewById(rootView, id);
      if (animCollect == null) {
        break missingId;
      }

      id = R.id.anim_praise;
      LikeWidget animPraise = ViewBindings.findChildViewById(rootView, id);
      if (animPraise == null) {
        break missingId;
      }

      // This id and several later ones come from a different R class than the rest; the lookup
      // still treats them as plain int ids.
      id = com.yixia.dlna.R.id.btn_follow;
      CenterButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.btn_keep;
      SubmitButton btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      // btnKeep, btnLater and btnLike all have the SubmitButton type, so only the id tells them
      // apart.
      id = R.id.btn_later;
      SubmitButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.btn_like;
      SubmitButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.collect_lottie_view;
      ConstraintLayout collectLottieView = ViewBindings.findChildViewById(rootView, id);
      if (collectLottieView == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // lick_lottie_view and collect_lottie_view are separate ids; each ConstraintLayout is found
      // and checked on its own.
      id = R.id.lick_lottie_view;
      ConstraintLayout lickLottieView = ViewBindings.findChildViewById(rootView, id);
      if (lickLottieView == null) {
        break missingId;
      }

      id = R.id.series_widget;
      InfoSeriesWidget seriesWidget = ViewBindings.findChildViewById(rootView, id);
      if (seriesWidget == null) {
        break missingId;
      }

      // The two Space views are required as well; removing either one from the layout makes bind
      // throw.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_is_vip;
      TextView tvIsVip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVip == null) {
        break missingId;
      }

      id = R.id.tv_is_vr;
      TextView tvIsVr = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVr == null) {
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

      id = R.id.tv_spot;
      TextView tvSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpot == null) {
        break missingId;
      }

      // Check order decides the report: if both tv_spot and tv_title were absent, the error would
      // name tv_spot, which is checked first.
      id = com.yixia.dlna.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget_tags;
      VideoDetailTagsWidget widgetTags = ViewBindings.findChildViewById(rootView, id);
      if (widgetTags == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new WidgetVideoInfoBinding(rootView, animCollect, animPraise, btnFollow, btnKeep,
          btnLater, btnLike, btnShare, collectLottieView, ivAvatar, lickLottieView, seriesWidget,
          space, space2, tvFollowers, tvIpAddress, tvIsVip, tvIsVr, tvName, tvPlayCount, tvSpot,
          tvTitle, widgetTags);
    }
    // getResourceName returns the 'package:id/name' form, so a missing widget_tags produces a
    // message ending in ':id/widget_tags'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
