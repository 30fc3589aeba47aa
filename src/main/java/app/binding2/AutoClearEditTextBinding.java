/*
 * Holds typed references to a layout whose ConstraintLayout root contains a clear button and a
 * text field. Both inflate overloads lead into bind, which looks up each child by id and builds
 * the holder only when every lookup succeeds; otherwise it throws with the resource name of the
 * first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;

public final class AutoClearEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClearEdit;

  @NonNull
  public final AppCompatEditText editSearch;

  public AutoClearEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClearEdit, @NonNull AppCompatEditText editSearch) {
    this.rootView = rootView;
    this.btClearEdit = btClearEdit;
    this.editSearch = editSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoClearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoClearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent still supplies
    // layout params while the returned root is always the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.view_auto_clear_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoClearEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the shared error path below; id keeps
    // the last id tried, so the message names the first view not found.
    missingId: {
      id = R.id.bt_clear_edit;
      ImageButton btClearEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btClearEdit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new AutoClearEditTextBinding((ConstraintLayout) rootView, btClearEdit, editSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
