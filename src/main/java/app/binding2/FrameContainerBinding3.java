/*
 * Binds a layout whose only slot is the root FrameLayout and which declares no variables, so a
 * rebind has nothing to write to any view. The constructor maps the root into a one-element
 * bindings array, hands it to the superclass as the container, then marks the binding dirty;
 * executeBindings later just clears the flags, which is what turns hasPendingBindings false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameContainerBinding3 extends SearchActivityBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = null;

  public long mDirtyFlags = -1;

  public FrameContainerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 1 as the slot count, so mapBindings returns an array holding only the root; both
    // static maps are null, meaning there are no included layouts and no id-only views to look up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  public FrameContainerBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
