/*
 * Concrete binding for a layout rooted at a FrameLayout. A static table maps view ids to array
 * slots. The constructor has ViewDataBinding.mapBindings fill a 9-slot array from the root, then
 * casts the slots and passes them to the parent binding in the parent's parameter order. The
 * layout has no variables and no observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one flag.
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

import com.yixia.dlna.R;

public class PayListBinding extends PayDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the first
     * invalidateAll; executeBindings resets it to 0.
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
        // The lock keeps this write consistent with the synchronized reads in hasPendingBindings
        // and executeBindings; requestRebind runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
        // The numbers are indexes into the bindings array, not ids; slot 0 is read separately as
        // the root FrameLayout.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvUnit, 2);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvPrice, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvType, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvText, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.recycler_pay_list, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_confirm, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_time_out, 8);
    }

    public PayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    public PayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 7 comes first as a
        // TextView, then slot 1 as a ConstraintLayout and slot 8 as a FrameLayout.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ConstraintLayout) bindings[1], (FrameLayout) bindings[8], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
