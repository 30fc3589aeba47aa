/*
 * Concrete data binding for the edit-profile layout, with no variables or expressions. The first
 * constructor runs mapBindings over the root to fill a five-slot array. Slot 0 is the content
 * layout and slots 1–4 are the views listed in VIEWS_WITH_IDS; the second constructor hands these
 * to the superclass by type. dirtyFlags only tracks whether a rebind is pending: the constructor's
 * invalidateAll sets it, executeBindings clears it, and no view is ever written.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public class EditProfileBinding extends EditUserProfileDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    INCLUDES = null;
    // Each value is an index into the bindings array. For example, etUserProfile lands in slot 3,
    // which the second constructor passes as the EditText argument.
    VIEWS_WITH_IDS.put(R.id.topWidget, 1);
    VIEWS_WITH_IDS.put(R.id.tvSaveProfile, 2);
    VIEWS_WITH_IDS.put(R.id.etUserProfile, 3);
    VIEWS_WITH_IDS.put(R.id.tvProfileCount, 4);
  }

  /**
   * Starts at -1, with all bits set, so a fresh binding counts as pending before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;
  public EditProfileBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  public EditProfileBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
            (EditText) bindings[3], (TopNavigationWidgets) bindings[1],(TextView) bindings[4],
            (SubmitButton) bindings[2]);
    // Clears the tag on the content layout that mapBindings read; setRootTag then ties the root
    // view to this binding instance.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return true;

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the pending flag is cleared, because there are no bound expressions to push into the
    // views.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
