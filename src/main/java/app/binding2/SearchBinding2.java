/*
 * Concrete binding for a search screen layout, built on SearchMainBinding. The short constructor
 * maps the root into six slots, and the long one hands slots 1 to 5 to the superclass and keeps
 * slot 0 as the root ConstraintLayout. With no variables, only a dirty flag changes: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.AutoClearEditText;

public class SearchBinding2 extends SearchMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparse;

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.topSearchLy, 1);
        viewIdSparse.put(R.id.searchCancelTxt, 2);
        viewIdSparse.put(R.id.editTextSearch, 3);
        viewIdSparse.put(com.yixia.youguo.R.id.container, 4);
        viewIdSparse.put(R.id.listSearchBlurry, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports work before the constructor's
     * invalidateAll runs; executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus the five mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdSparse));
    }

    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: slot 4 (container) goes first as a FrameLayout and
        // slot 1 (topSearchLy) last as a TopNavigationLayout; each cast must match the view at
        // that id.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (AutoClearEditText) bindings[3],
                (RecyclerView) bindings[5], (TextView) bindings[2], (TopNavigationLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used by mapBindings to find the root so it no longer marks a binding
        // slot.
        rootLayout.setTag(null);

        // Stores this binding on the root so it can be retrieved through
        // DataBindingUtil.getBinding.
        setRootTag(root);

        // Marks bindings dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
        // No local fields were registered with the superclass, so no change is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
