/*
 * Finds the kids mode views by id, hands them to KidsModeBinding and tracks whether a binding pass
 * is due. The layout binds no variables and observes no fields, so the only state is dirtyFlags.
 * It has all bits set at field initialisation, becomes 1 once the constructor calls invalidateAll,
 * and becomes 0 after executeBindings.
 */
package app.teenager.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.module.teenager.ui.R;

public class KidsModeBindingImpl extends KidsModeBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is kept for the root view and these ids take slots 1 to 8, which is why mapBindings
    // is asked for 9 entries.
    sViewsWithIds.put(R.id.widget_kids_mode_title, 1);
    sViewsWithIds.put(R.id.tv_kids_mode_title, 2);
    sViewsWithIds.put(R.id.tv_kids_mode_text1, 3);
    sViewsWithIds.put(R.id.tv_kids_mode_text2, 4);
    sViewsWithIds.put(R.id.tv_kids_mode_text3, 5);
    sViewsWithIds.put(R.id.tv_kids_mode_text4, 6);
    sViewsWithIds.put(R.id.btn_kids_mode, 7);
    sViewsWithIds.put(R.id.tv_kids_mode_update_password, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public KidsModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public KidsModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's slot must match the table above: slot 7 becomes kidsModeButton, slot 1 the
    // top bar, and slot 8 the update-password text.
    super(bindingComponent, root, 0, (Button) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (TopNavigationWidgets) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root layout's tag is cleared before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so a pass only clears the flag, after which
      // hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
