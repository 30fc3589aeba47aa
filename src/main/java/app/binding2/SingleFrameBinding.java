/*
 * Concrete MineFragmentBinding for a layout whose only bound view is its root FrameLayout.
 * mapBindings is run with one slot and no id map, and that single slot is passed to the
 * superclass. dirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, with no variables or observed fields involved.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding extends MineFragmentBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idMap;

    /**
     * Begins at -1; invalidateAll in the constructor sets it to 1 until executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public SingleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and a null idMap mean only the root view, at index 0, is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, idMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        includedLayouts = null;
        idMap = null;
    }
    public SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root frame is the single view the superclass receives; the cast fails if the layout
        // root is not a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the plain tag on the inherited container view before setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
        setRootTag(root);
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
