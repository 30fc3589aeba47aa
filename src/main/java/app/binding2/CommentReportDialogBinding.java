/*
 * Holds direct references to the seven views of the comment report dialog layout. The inflate
 * overloads build the view tree and pass it to bind, which looks up each child by id and fails on
 * the first one missing, naming its resource. getRoot returns the LinearLayout that bind received.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.SubmitButton;

public final class CommentReportDialogBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final View lineReport;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final SubmitButton tvDel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as given; bind passes them only after every lookup has succeeded, so
   * a binding built that way has no null fields.
   */
  public CommentReportDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull View lineReport, @NonNull TextView tvCopy,
      @NonNull SubmitButton tvDel, @NonNull TextView tvReport, @NonNull View viewLine) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.lineReport = lineReport;
      this.tvCopy = tvCopy;
      this.tvDel = tvDel;
      this.tvReport = tvReport;
      this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so here
    // parent only supplies layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(com.yixia.youguo.R.layout.dialog_comment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was added to parent, so the lookups give the
    // same result in both cases.
    return bind(root);
  }

  @NonNull
  public static CommentReportDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's descendants; the first absent view breaks out of the
      // block with id still set to that view's id.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.line_report;
      View lineReport = ViewBindings.findChildViewById(rootView, id);
      if (lineReport == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.tv_del;
      SubmitButton tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommentReportDialogBinding((LinearLayout) rootView, btnCancel, lineReport,
          tvCopy, tvDel, tvReport, viewLine);
    }
    // This line is reached only through a break, so id names the first view not found; for
    // example, if tv_copy is absent, the message ends with tv_copy's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
