/*
 * Concrete binding for a refreshable list layout, built on ItemTopicLayoutBinding. The short
 * constructor maps the root into four slots, and the long one passes slots 1 to 3 to the
 * superclass and keeps slot 0 as the root ConstraintLayout. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.dlna.R;

public class SmartListBinding extends ItemTopicLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparse;

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.smart_ref, 1);
        viewIdSparse.put(R.id.recycler_view, 2);
        viewIdSparse.put(com.yixia.youguo.R.id.view_load, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so bindings read as pending until executeBindings() clears them.
     */
    public long dirtyFlags = -1;

    public SmartListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdSparse));
    }

    public SmartListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: slot 2 (the RecyclerView) first, then slot 1 (the SmartRefreshLayout),
        // then slot 3 as a plain View; the casts must match the views at those ids.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1],
                (View) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root so it no longer marks a binding slot.
        rootLayout.setTag(null);

        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);

        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the binding's lock, matching the reads in hasPendingBindings.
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
        // No local fields were registered, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
