/*
 * Data binding for a layout whose root is a ConstraintLayout with an optional header. The
 * constructor fetches a two-slot bindings array from mapBindings and keeps slot 0 as the root. It
 * wraps slot 1 with IncludedHeaderBinding.bind only when that slot is present. pendingFlags tracks
 * outstanding bindings: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.IncludedHeaderBinding;

public class IncludedConstraintBinding extends FragmentMessageChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is null whenever slot 1 of the bindings array is null, so callers must check it before
     * use.
     */
    @Nullable
    public final IncludedHeaderBinding headerBinding;

    public long pendingFlags = -1L;

    public IncludedConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public IncludedConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the included header layout is optional
        this.headerBinding = (bindings[1] != null) ? IncludedHeaderBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes no fields.
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }
}
