/*
 * Binds the portrait video control layout's views to typed fields so callers can reach them
 * without repeated lookups. The inflate method adds the layout's views straight into the caller's
 * parent and then binds against that parent, so the parent becomes rootView. The bind method can
 * also be called on any view that already holds these children. It looks up sixteen child ids in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first id that was missing. All fields are final and are set once by the constructor.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.view.SeekBarLayout;
import com.yixia.module.video.core.widgets.portrait.PortraitControlInfoWidget;

public final class ControlPortraitBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CenterButton btnComment;

  @NonNull
  public final SubmitButton btnFavorites;

  @NonNull
  public final ImageButton btnHorizontalScreen;

  @NonNull
  public final SubmitButton btnLike;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ConstraintLayout layoutFragmentBottom;

  @NonNull
  public final View layoutGradientBottom;

  @NonNull
  public final SeekBarLayout layoutSeekBar;

  /**
   * A separate SeekBar from seekBar below, found under its own id (progress_bar rather than
   * seek_bar), so swapping the two fields would wire the wrong view.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Button tvComment;

  @NonNull
  public final TextView tvSeek;

  @NonNull
  public final PortraitControlInfoWidget widgetVideoInfo;

  /**
   * Stores each reference exactly as passed, with no null checks; bind is the path that finds
   * every view before calling this.
   */
  public ControlPortraitBinding(@NonNull View rootView, @NonNull View bgBottom,
      @NonNull ImageButton btnBack, @NonNull CenterButton btnComment,
      @NonNull SubmitButton btnFavorites, @NonNull ImageButton btnHorizontalScreen,
      @NonNull SubmitButton btnLike, @NonNull ImageView btnPlay, @NonNull ImageButton btnShare,
      @NonNull ConstraintLayout layoutFragmentBottom, @NonNull View layoutGradientBottom,
      @NonNull SeekBarLayout layoutSeekBar, @NonNull SeekBar progressBar,
      @NonNull SeekBar seekBar, @NonNull Button tvComment, @NonNull TextView tvSeek,
      @NonNull PortraitControlInfoWidget widgetVideoInfo) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.btnBack = btnBack;
    this.btnComment = btnComment;
    this.btnFavorites = btnFavorites;
    this.btnHorizontalScreen = btnHorizontalScreen;
    this.btnLike = btnLike;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.layoutFragmentBottom = layoutFragmentBottom;
    this.layoutGradientBottom = layoutGradientBottom;
    this.layoutSeekBar = layoutSeekBar;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvComment = tvComment;
    this.tvSeek = tvSeek;
    this.widgetVideoInfo = widgetVideoInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached directly into parent, so a parent is required. Null is rejected up
    // front with a message that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent because the root is non-null.
    // The returned view is ignored and the lookups below run against parent.
    inflater.inflate(R.layout.m_video_widget_control_portrait, parent);
    return bind(parent);
  }

  /**
   * Fails fast with a NullPointerException instead of returning a binding that has null fields.
   * Views are found by id among rootView's children, so rootView must be the container that holds
   * them.
   */
  @NonNull
  public static ControlPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break carries the failing id out of the block. For
    // example, if btn_comment is absent, bg_bottom and btn_back succeed, id holds
    // R.id.btn_comment, and only that id appears in the message.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      CenterButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_favorites;
      SubmitButton btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btn_horizontal_screen;
      ImageButton btnHorizontalScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizontalScreen == null) {
        break missingId;
      }

      id = R.id.btn_like;
      SubmitButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_fragment_bottom;
      ConstraintLayout layoutFragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentBottom == null) {
        break missingId;
      }

      id = R.id.layout_gradient_bottom;
      View layoutGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGradientBottom == null) {
        break missingId;
      }

      id = R.id.layout_seek_bar;
      SeekBarLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      Button tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_seek;
      TextView tvSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek == null) {
        break missingId;
      }

      id = R.id.widget_video_info;
      PortraitControlInfoWidget widgetVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ControlPortraitBinding(rootView, bgBottom, btnBack, btnComment, btnFavorites,
          btnHorizontalScreen, btnLike, btnPlay, btnShare, layoutFragmentBottom, layoutGradientBottom,
          layoutSeekBar, progressBar, seekBar, tvComment, tvSeek, widgetVideoInfo);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message. It
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
