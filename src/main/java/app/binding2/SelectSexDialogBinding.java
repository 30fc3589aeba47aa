/*
 * Holds references to the child views of a sex selection dialog: close and confirm buttons and
 * three choice texts, under a ConstraintLayout root. inflate creates the layout detached, adds it
 * to the parent only on request, and passes the root to bind. bind looks up the five children by
 * id and builds the holder only when all are present; otherwise it throws with the name of the
 * first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class SelectSexDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexSecrecy;

  @NonNull
  public final TextView tvSexWoMan;

  public SelectSexDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvOk, @NonNull TextView tvSexMan, @NonNull TextView tvSexSecrecy,
      @NonNull TextView tvSexWoMan) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvSexMan = tvSexMan;
    this.tvSexSecrecy = tvSexSecrecy;
    this.tvSexWoMan = tvSexWoMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, so no container's layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so the new root is returned rather than parent;
    // attaching, when asked, is done by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSexDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSexMan;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tvSexSecrecy;
      TextView tvSexSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (tvSexSecrecy == null) {
        break missingId;
      }

      id = R.id.tvSexWoMan;
      TextView tvSexWoMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoMan == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new SelectSexDialogBinding((ConstraintLayout) rootView, tvClose, tvOk, tvSexMan,
          tvSexSecrecy, tvSexWoMan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
