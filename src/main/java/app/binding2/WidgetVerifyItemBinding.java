/*
 * Builds a view binding for the widget_verify_item layout: a FrameLayout root holding a remove
 * icon, a picture, a container, a CircleProgressBar and an upload text. inflate creates the tree,
 * attaches it when asked, and passes the root to bind. bind looks each child up by id in a fixed
 * order and returns the binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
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
import com.yixia.module.common.ui.view.CircleProgressBar;
import com.yixia.youguo.R;

public final class WidgetVerifyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final SimpleDraweeView imagePicture;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView tvUploadText;

  public WidgetVerifyItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconRemove,
      @NonNull SimpleDraweeView imagePicture, @NonNull ConstraintLayout layoutContainer,
      @NonNull CircleProgressBar progress, @NonNull TextView tvUploadText) {
    this.rootView = rootView;
    this.iconRemove = iconRemove;
    this.imagePicture = imagePicture;
    this.layoutContainer = layoutContainer;
    this.progress = progress;
    this.tvUploadText = tvUploadText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as a FrameLayout instead of a View.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WidgetVerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, inflate uses the parent only for layout parameters.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_verify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerifyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id. For
    // example, if icon_remove is found but image_picture is absent, id equals R.id.image_picture
    // and the message names that resource.
    missingId: {
      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.image_picture;
      SimpleDraweeView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // This id and the progress id come from com.yixia.dlna.R rather than the app's own R class.
      id = com.yixia.dlna.R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_upload_text;
      TextView tvUploadText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new WidgetVerifyItemBinding((FrameLayout) rootView, iconRemove, imagePicture,
          layoutContainer, progress, tvUploadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
