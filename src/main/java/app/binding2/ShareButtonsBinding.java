/*
 * Holds direct references to the nine views of a horizontally scrolling button layout. inflate
 * builds the layout with layout params from the parent but adds it only when asked, then bind
 * looks up each id in order and returns the binding or throws naming the first absent id. The
 * layout's root must be a HorizontalScrollView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public final class ShareButtonsBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final SubmitButton btnBlackAuthor;

  @NonNull
  public final Button btnCache;

  @NonNull
  public final SubmitButton collectButton;

  @NonNull
  public final LinearLayout flexBoxLayout;

  @NonNull
  public final SubmitButton laterButton;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnSavePhotoAlbum;

  @NonNull
  public final Button speedButton;

  @NonNull
  public final Button subtitleButton;

  /**
   * The constructor takes flexBoxLayout last although its field is declared earlier; bind passes
   * its locals in this parameter order, so changing one means changing the other.
   */
  public ShareButtonsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull SubmitButton blackAuthorButton, @NonNull Button cacheButton,
      @NonNull SubmitButton collectButton, @NonNull SubmitButton laterButton,
      @NonNull Button reportButton, @NonNull Button savePhotoAlbumButton,
      @NonNull Button speedButton, @NonNull Button subtitleButton,
      @NonNull LinearLayout flexBoxLayout) {
    this.rootView = rootView;
    this.btnBlackAuthor = blackAuthorButton;
    this.btnCache = cacheButton;
    this.collectButton = collectButton;
    this.laterButton = laterButton;
    this.btnReport = reportButton;
    this.btnSavePhotoAlbum = savePhotoAlbumButton;
    this.speedButton = speedButton;
    this.subtitleButton = subtitleButton;
    this.flexBoxLayout = flexBoxLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as the scroll view so callers need no cast.
   */
  @NonNull
  public HorizontalScrollView getScrollView() {
    return rootView;
  }

  @NonNull
  public static ShareButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // attaching is left to the next line; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_share_buttom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still naming that view; the return runs only when all
    // nine were found, and lookups stop at the first absent view.
    missingId: {
      id = R.id.btn_black_author;
      SubmitButton blackAuthorButton = ViewBindings.findChildViewById(rootView, id);
      if (blackAuthorButton == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      Button cacheButton = ViewBindings.findChildViewById(rootView, id);
      if (cacheButton == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      SubmitButton collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.btn_later;
      SubmitButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.btn_save_photo_album;
      Button savePhotoAlbumButton = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoAlbumButton == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      Button speedButton = ViewBindings.findChildViewById(rootView, id);
      if (speedButton == null) {
        break missingId;
      }

      id = R.id.btn_subtitle;
      Button subtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      LinearLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a HorizontalScrollView; any other root throws
      // ClassCastException here, after all lookups succeeded.
      return new ShareButtonsBinding((HorizontalScrollView) rootView, blackAuthorButton,
          cacheButton, collectButton, laterButton, reportButton, savePhotoAlbumButton, speedButton,
          subtitleButton, flexBoxLayout);
    }
    // getResourceName gives the full name for the id, so the message names the absent view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
