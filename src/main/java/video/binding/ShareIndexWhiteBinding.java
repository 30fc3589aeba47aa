/*
 * Has the same eighteen typed view fields as ShareIndexNightBinding, but inflates
 * m_video_dialog_share_index_white instead. inflate builds the root from that resource, optionally
 * adds it to a parent, and calls bind. bind fills every field by id lookup in a fixed order and
 * throws a NullPointerException naming the first absent id. A binding returned by bind therefore
 * has a view in every field, and the root is known to be a LinearLayout.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;

public final class ShareIndexWhiteBinding implements ViewBinding {
  /**
   * This field is declared LinearLayout to match the cast in bind and the narrowed return type of
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnBlackAuthor;

  @NonNull
  public final Button btnCache;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final SubmitButton btnDislike;

  /**
   * Like the other four SubmitButton fields, this one needs the view under its id to be a
   * SubmitButton. A plain view with that id would fail the assignment in bind.
   */
  @NonNull
  public final SubmitButton btnFavorites;

  @NonNull
  public final SubmitButton btnFeedback;

  @NonNull
  public final Button btnGroup;

  @NonNull
  public final SubmitButton btnLaterRead;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final Button btnQq;

  @NonNull
  public final Button btnQz;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final Button btnSubtitle;

  @NonNull
  public final Button btnSystem;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final Button btnWeibo;

  @NonNull
  public final RecyclerView layoutListHeader;

  public ShareIndexWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnBlackAuthor, @NonNull Button btnCache, @NonNull Button btnCancel,
      @NonNull SubmitButton btnDislike, @NonNull SubmitButton btnFavorites,
      @NonNull SubmitButton btnFeedback, @NonNull Button btnGroup,
      @NonNull SubmitButton btnLaterRead, @NonNull Button btnLink, @NonNull Button btnQq,
      @NonNull Button btnQz, @NonNull Button btnSave, @NonNull Button btnSpeed,
      @NonNull Button btnSubtitle, @NonNull Button btnSystem, @NonNull Button btnWechat,
      @NonNull Button btnWeibo, @NonNull RecyclerView layoutListHeader) {
    this.rootView = rootView;
    this.btnBlackAuthor = btnBlackAuthor;
    this.btnCache = btnCache;
    this.btnCancel = btnCancel;
    this.btnDislike = btnDislike;
    this.btnFavorites = btnFavorites;
    this.btnFeedback = btnFeedback;
    this.btnGroup = btnGroup;
    this.btnLaterRead = btnLaterRead;
    this.btnLink = btnLink;
    this.btnQq = btnQq;
    this.btnQz = btnQz;
    this.btnSave = btnSave;
    this.btnSpeed = btnSpeed;
    this.btnSubtitle = btnSubtitle;
    this.btnSystem = btnSystem;
    this.btnWechat = btnWechat;
    this.btnWeibo = btnWeibo;
    this.layoutListHeader = layoutListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareIndexWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout parameters from
    // a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareIndexWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate never attaches the root. Any attaching happens in the branch
    // below, after inflating.
    View root = inflater.inflate(R.layout.m_video_dialog_share_index_white, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareIndexWhiteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups fill id before each search. When one comes back null, the code after the block
      // still knows which id failed.
      id = R.id.btn_black_author;
      SubmitButton btnBlackAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackAuthor == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      // If the layout holds a view with this id of a class other than Button, this assignment
      // throws a ClassCastException. No missing-id message is produced.
      Button btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      SubmitButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_favorites;
      SubmitButton btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      SubmitButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Button btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_later_read;
      SubmitButton btnLaterRead = ViewBindings.findChildViewById(rootView, id);
      if (btnLaterRead == null) {
        break missingId;
      }

      id = R.id.btn_link;
      Button btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      // Reaching this step means the nine lookups above all succeeded. A miss from here on reports
      // btn_qq or a later id.
      id = R.id.btn_qq;
      Button btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_qz;
      Button btnQz = ViewBindings.findChildViewById(rootView, id);
      if (btnQz == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      Button btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_subtitle;
      Button btnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_system;
      Button btnSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnSystem == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_weibo;
      Button btnWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnWeibo == null) {
        break missingId;
      }

      // Once this RecyclerView is found, all eighteen views exist and the constructor call below
      // runs.
      id = R.id.layout_list_header;
      RecyclerView layoutListHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutListHeader == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast. The cast is attempted only after every
      // lookup has passed.
      return new ShareIndexWhiteBinding((LinearLayout) rootView, btnBlackAuthor, btnCache,
          btnCancel, btnDislike, btnFavorites, btnFeedback, btnGroup, btnLaterRead, btnLink, btnQq,
          btnQz, btnSave, btnSpeed, btnSubtitle, btnSystem, btnWechat, btnWeibo, layoutListHeader);
    }
    // getResourceName gives the package:type/name form of id. For example, an absent
    // layout_list_header yields a message ending in id/layout_list_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
