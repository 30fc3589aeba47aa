/*
 * Binds a confirmation-style layout whose root FrameLayout holds a message text and two submit
 * buttons, with no variables or expressions. Views are found by id into four slots: the three
 * children go to the superclass and the root is kept here. The dirty flag only records that a
 * rebind was requested, and executeBindings simply clears it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import com.yixia.dlna.R;

public class DialogConfirmBindingImpl extends FragmentQrcodeWebLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no entry here; the constructor reads the root FrameLayout from it after
        // mapBindings fills the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 3 comes
        // before slots 2 and 1.
        super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.SubmitButton) bindings[3]
            , (com.yixia.module.common.ui.view.SubmitButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it to fill slot 0.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call replaces it with the single
                // bit 0x1. Any nonzero value makes hasPendingBindings report true until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are bound, so the pass only resets the flag, under the same lock that
            // invalidateAll and hasPendingBindings use.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
