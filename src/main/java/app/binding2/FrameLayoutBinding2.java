/*
 * Binds a layout made of a single FrameLayout. No ids are mapped (viewIdMap is null), so
 * mapBindings yields a one-slot array, and its slot 0, the root, is passed to the superclass. The
 * only binding work is the dirtyFlags cycle: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding2 extends UserMainBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public FrameLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only the root, as there are no mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    public FrameLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // frameBody is inherited; its tag is cleared first, and the root is then tagged with this
        // binding.
        this.frameBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
