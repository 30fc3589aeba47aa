/*
 * View binding for layout_dialog_verify_shoot: a root ConstraintLayout holding a verify button, a
 * close icon, a body text and a title. inflate builds the layout and hands the root to bind, which
 * finds the four children by id and constructs the object. A missing child ends in a
 * NullPointerException. It uses plain ViewBinding, so there are no variables, observers or
 * rebinds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class VerifyShootDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  public VerifyShootDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVerify,
      @NonNull ImageView ivClose, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivClose = ivClose;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor.
    return rootView;
  }

  @NonNull
  public static VerifyShootDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyShootDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, and bind needs that
    // root. Attaching happens separately below, and when attachToParent is true, parent is used
    // directly and must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_verify_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyShootDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets every failed lookup jump to the single throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The title's id is taken from a different R class than the other three children.
      id = com.yixia.dlna.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; each child has already
      // been checked for null.
      return new VerifyShootDialogBinding((ConstraintLayout) rootView, btnVerify, ivClose, tvText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
