/*
 * Concrete binding for a rights item layout. An image view and a text view, found at slots 1 and 2
 * through viewIdMap, go to the ItemMemberRightBinding constructor, and the root ConstraintLayout
 * at slot 0 is kept here. No variables are bound, so executeBindings just clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class RightsItemBinding extends ItemMemberRightBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Slot 0 is the root, so mapBindings below is asked for 3 slots.
    viewIdMap.put(R.id.ivRights, 1);
    viewIdMap.put(R.id.tv_rights, 2);
  }

  public RightsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public RightsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to SimpleDraweeView and slot 2 to TextView; a layout whose views have other
    // types would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 makes hasPendingBindings return true until the next executeBindings clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
