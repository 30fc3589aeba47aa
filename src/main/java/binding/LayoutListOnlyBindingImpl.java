/*
 * Binds the list-only layout, whose FrameLayout root is the only slot mapBindings fills, because
 * no views with ids and no variables are registered. Construction marks a full rebind and
 * schedules it. executeBindings only clears the flags, so holding the root is all this binding
 * does.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.LayoutListOnlyBinding;
import com.yixia.youguo.R;

/**
 * Binding of layout_list_only. Its views (smart_ref, list_view) are found by BaseListFragment.
 */
public class LayoutListOnlyBindingImpl extends LayoutListOnlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are put into this table, so nothing besides the root is collected.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * One bit per variable, and 0x1L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutListOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutListOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id: the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. There is nothing to apply afterwards,
            // so the pass ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
