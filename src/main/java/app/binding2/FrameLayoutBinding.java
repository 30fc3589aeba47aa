/*
 * Binds a layout made of a single FrameLayout root, which is handed to the superclass as its
 * container. With no child ids, mapBindings yields a one-slot array. The dirty flag only reports
 * whether executeBindings has run since the last invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends ActivityAiGenerateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // -1 marks every binding as pending until the first executeBindings
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 leaves room only for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the tag on the superclass's container view before setRootTag attaches this
        // binding to root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it immediately.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false, as there are no observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false and stays false until
            // invalidateAll sets it again.
            this.dirtyFlags = 0;
        }
    }
}
