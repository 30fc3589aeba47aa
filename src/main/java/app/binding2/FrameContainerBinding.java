/*
 * Concrete data binding for a layout whose only mapped view is its root FrameLayout, which is
 * passed up as the superclass's videoPager. With no includes and no ID map, mapBindings fills a
 * one-slot array. dirtyFlags2 marks a pending rebind: invalidateAll sets it, including on
 * construction, and executeBindings clears it without writing anything to the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends FragmentFullScreenBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = null;

  /**
   * Starts at -1 so the binding is pending from creation; the constructor's invalidateAll then
   * sets it to 1.
   */
  public long dirtyFlags2 = -1L;
  public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 1 because only the root is mapped, and it goes into slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
  }
  public FrameContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
    // Clears the tag that mapBindings read on the FrameLayout; setRootTag then ties the root view
    // to this binding.
    this.videoPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags2 = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags2 != 0L;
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
    synchronized(this) {
      this.dirtyFlags2 = 0L;
    }
  }

}
