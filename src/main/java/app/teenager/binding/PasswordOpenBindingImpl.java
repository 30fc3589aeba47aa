/*
 * Locates the password-open views by id, passes them to PasswordOpenBinding and tracks a dirty
 * flag for the rebind cycle. With no variables or observed fields, a binding pass only resets the
 * flag that invalidateAll set in the constructor.
 */
package app.teenager.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.view.PasswordView;

public class PasswordOpenBindingImpl extends PasswordOpenBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five ids in slots 1 to 5 plus root slot 0 give the 6 entries requested from mapBindings.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_password_title, 2);
    sViewsWithIds.put(R.id.tv_password_desc, 3);
    sViewsWithIds.put(R.id.verify_code_password, 4);
    sViewsWithIds.put(R.id.btn_password_next, 5);
  }

  // views
  @NonNull
  public final NestedScrollView rootView;

  public PasswordOpenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PasswordOpenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Both buttons share a type, so only slot order keeps them apart: slot 1 is backButton and
    // slot 5 is nextButton.
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (PasswordView) bindings[4]);
    // The view in slot 0 is cast to NestedScrollView, so the layout's outer element must be one.
    this.rootView = (NestedScrollView) bindings[0];
    this.rootView.setTag(null);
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
      // Nothing is bound, so clearing the flag is the whole pass.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
