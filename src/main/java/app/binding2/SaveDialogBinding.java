/*
 * Concrete binding for a layout rooted at a LinearLayout. A four-entry id table tells
 * ViewDataBinding.mapBindings where to put views in a 5-slot array. The constructor casts slots 1
 * to 4 into the parent's fields and keeps slot 0 as the root. With no variables to bind,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public class SaveDialogBinding extends DialogSaveDraftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout saveLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0,
     * after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id but stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind request is made after the lock is released.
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
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_save_cancel, 3);
        sViewsWithIds.put(com.yixia.dlna.R.id.btn_cancel, 4);
    }

    public SaveDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 for the root, plus the four table entries at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public SaveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 4 comes first as a Button, then slots 1, 3
        // and 2.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[1], (SubmitButton) bindings[3], (View) bindings[2]);
        this.saveLayout = (LinearLayout) bindings[0];
        this.saveLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
