/*
 * Concrete binding built on VideoInfoBinding for a layout whose only mapped view is a RecyclerView
 * at the root. With no id map, mapBindings fills a single slot, which is passed to the superclass.
 * A dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without changing any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SingleRecyclerBinding extends VideoInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparse = null;

    /**
     * -1 keeps hasPendingBindings true until executeBindings() zeroes it.
     */
    public long dirtyFlags = -1;

    public SingleRecyclerBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdSparse));
    }

    public SingleRecyclerBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slot 0 is the root itself, so the layout's root must be a RecyclerView or this cast
        // throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // Clears the tag on the inherited listSimilar view so it no longer marks a binding slot.
        listSimilar.setTag(null);

        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Under this binding's lock, so hasPendingBindings on another thread sees the update.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so nothing is observed and no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled and keeps no value.
        return true;
    }
}
