/*
 * Binds a layout whose root is a ConstraintLayout holding one optional included header, and tracks
 * whether a rebind is pending. The two-argument constructor collects the views into a two-slot
 * array with mapBindings and hands that array to the array constructor. The dirtyFlags field is
 * shared under the instance lock: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.IncludedHeaderBinding;

public class ConstraintIncludeBinding extends FragmentFansListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    public @NonNull
    final ConstraintLayout rootLayout;
    public @Nullable
    final IncludedHeaderBinding includedBinding;
    /**
     * Starts at -1, but the invalidateAll call at the end of the constructor replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ConstraintIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    public ConstraintIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 0);
        // Slot 1 is null when no header view was found, and includedBinding then stays null.
        this.includedBinding = (bindings[1] != null) ? IncludedHeaderBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
