/*
 * View binding for a dialog layout with a LinearLayout root and five TextViews: close, delete,
 * like, reply and report. Inflation goes through inflate, which always ends in bind. bind looks up
 * each child by id and builds the binding only when all five are found. Otherwise it throws with
 * the resource name of the first view that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class DialogCommentReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  public DialogCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDelete, @NonNull TextView tvLike, @NonNull TextView tvReply,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the view afterwards. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // id is set before each lookup, so a break reports the first view that is missing, checked in
    // the order tvClose, tvDelete, tvLike, tvReply, tvReport.
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogCommentReplyBinding((LinearLayout) rootView, tvClose, tvDelete, tvLike,
          tvReply, tvReport);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
