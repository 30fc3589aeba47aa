/*
 * Maps activity_project_screen into its base binding. mapBindings fills a two-slot array: slot 0
 * is the LinearLayout root and slot 1 is the FrameLayout container. There are no variables, so the
 * only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yixia.dlna.R;

/**
 * Binding of activity_project_screen.
 */
public class ActivityProjectScreenBindingImpl extends ActivityProjectScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the bindings[1] cast in the private constructor.
        sViewsWithIds.put(R.id.container, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One bit per variable, and 0x1L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityProjectScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so hasPendingBindings is true until executeBindings runs.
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
            // Reads under the same lock that invalidateAll and executeBindings write through.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so an invalidateAll that races with this call is kept.
            mDirtyFlags = 0;
        }
    }
}
