/*
 * Looks up the password-close views by id, passes them to PasswordCloseBinding and keeps a one-bit
 * dirty flag for the rebind cycle. No variables or observable fields exist here, so
 * executeBindings never touches the views. It only resets the flag that the constructor's
 * invalidateAll set.
 */
package app.teenager.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.view.PasswordView;

public class PasswordCloseBindingImpl extends PasswordCloseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids occupy slots 1 to 6 and the root takes slot 0, giving the 7-entry array requested from
    // mapBindings.
    sViewsWithIds.put(R.id.widget_topbar, 1);
    sViewsWithIds.put(R.id.tv_password_title, 2);
    sViewsWithIds.put(R.id.tv_password_desc, 3);
    sViewsWithIds.put(R.id.verify_code_password, 4);
    sViewsWithIds.put(R.id.btn_password_next, 5);
    sViewsWithIds.put(R.id.tv_password_forget, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public PasswordCloseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public PasswordCloseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are chosen by slot: 5 is the next button, 3 the description, 6 the forget text, 2
    // the title, 4 the password view and 1 the top bar.
    super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (PasswordView) bindings[4], (TopNavigationWidgets) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until the first
    // pass.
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
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
