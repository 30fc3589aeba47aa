/*
 * Concrete binding for a layout whose root is a LinearLayoutCompat holding one AppCompatTextView
 * under txt_content. Both views go to the VideoDetailInfoEmptyBinding superclass, which exposes
 * the root as llEmpty. No variables exist, so binding comes down to bookkeeping on the mDirtyFlags
 * field: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class ItemTextContentBinding extends VideoDetailInfoEmptyBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The id comes from the com.yixia.dlna R class, so it must be defined in that package's
    // resources for the lookup to find the text view.
    sViewsWithIds.put(R.id.txt_content, 1);
  }

  public ItemTextContentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 2 gives slot 0 to the root and slot 1 to txt_content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemTextContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root itself, is handed over as llEmpty, so the root is reached through the
    // superclass field rather than one declared here.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    // Reads llEmpty after super has assigned it. Clearing the tag removes the mapping marker
    // before setRootTag records this binding on the root.
    this.llEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. Both this and the all-ones initializer leave a
        // rebind due until executeBindings() zeroes the flags.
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
    // Returns true for any id without storing anything, since no variable exists.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, zeroing the flags is the whole pass. hasPendingBindings then stays
        // false until invalidateAll runs.
        mDirtyFlags = 0L;
    }
  }
    // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
