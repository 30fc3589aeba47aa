/*
 * View binding for the item_report_edit layout, holding its ConstraintLayout root, a detail-reason
 * EditText and an input-count TextView. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each required id in turn and throws a NullPointerException that
 * names the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class ItemReportEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editDetailReason;

  @NonNull
  public final TextView tvInputCount;

  public ItemReportEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDetailReason, @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.editDetailReason = editDetailReason;
    this.tvInputCount = tvInputCount;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    // This returns the same object as getRoot, but typed as ConstraintLayout, so callers need no
    // cast.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added to parent explicitly
    // afterwards. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_report_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportEditBinding bind(@NonNull View rootView) {
    // Remember each id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the labeled block with id still holding the id that failed. If
    // tv_input_count is absent, for example, the message names that resource.
    missingId: {
      id = R.id.edit_detail_reason;
      EditText editDetailReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDetailReason == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemReportEditBinding((ConstraintLayout) rootView, editDetailReason, tvInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
