/*
 * Binds the views of a phone-binding layout through data binding, but declares no variables, so a
 * rebind only clears the dirty flag. The two-argument constructor maps the inflated root into a
 * six-slot array using the id table filled in the static block. The three-argument constructor
 * hands the typed slots to the superclass and schedules the first rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.child.mobile.GetVerifyCodeText;

public class BindPhoneBinding extends ActivityOldVerifyPhoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. Outside the constructor it is only read and written under
     * this object's monitor.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.widget_topbar, 1);
        sViewsWithIds.put(R.id.edit_bind_phone_number, 2);
        sViewsWithIds.put(R.id.edit_bind_verify_code, 3);
        sViewsWithIds.put(R.id.btn_bind_get_verify_code, 4);
        sViewsWithIds.put(R.id.btn_bind_done, 5);
    }

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must cover the root plus the highest slot registered above (5), because
        // the other constructor reads bindings[5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding uses. Setting it makes hasPendingBindings
            // report true until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order: slot 5
        // (btn_bind_done) comes first and slot 1 (widget_topbar) last.
        super(bindingComponent, root, 0, (Button) bindings[5], (GetVerifyCodeText) bindings[4], (EditText) bindings[2], (EditText) bindings[3], (TopNavigationWidgets) bindings[1]);
        // -1 marks everything dirty during construction; invalidateAll below then replaces it with
        // 1 and requests the first rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
