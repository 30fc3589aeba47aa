/*
 * Concrete binding for a FrameLayout root that holds one ImageView. The constructor maps the root
 * into a 2-slot array, passes slot 1 to the parent as its image view, and keeps slot 0 as
 * rootLayout. Nothing is bound to variables, so the dirty-flag methods only mark and clear a flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class ToolbarBackBinding extends BackButtonBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * All bits are set at construction; invalidateAll replaces the value with 1 and
     * executeBindings with 0.
     */
    public long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot 1 receives the ImageView; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.ivBack, 1);
    }

    public ToolbarBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root at 0 plus the single table entry at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    public ToolbarBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties root to this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
