/*
 * Binds the phone-binding layout. The constructor maps the view tree into a seven-slot array,
 * passes the six id-mapped views to the superclass in that class's parameter order, and keeps the
 * root ConstraintLayout for itself. No variables or observable fields are bound, so the binding
 * cycle only tracks whether a rebind is pending. invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears the mark, and hasPendingBindings reports it.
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

public class BindPhoneBinding3 extends BindPhoneBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Non-zero while a rebind is pending; every read and write happens under the instance lock.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is observed and no change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    // View ids mapped to their index in the bindings array
    static {
        // Slot 0 is left for the root view, which the constructor reads from bindings[0]. These
        // puts fill slots 1 to 6.
        viewIdMap.put(R.id.widget_topbar, 1);
        viewIdMap.put(R.id.btn_bind_phone_skip, 2);
        viewIdMap.put(R.id.edit_bind_phone_number, 3);
        viewIdMap.put(R.id.edit_bind_verify_code, 4);
        viewIdMap.put(R.id.btn_bind_get_verify_code, 5);
        viewIdMap.put(R.id.btn_bind_done, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public BindPhoneBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public BindPhoneBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (btn_bind_done)
        // comes first and slot 1 (widget_topbar) last.
        super(bindingComponent, root, 0, (Button) bindings[6], (GetVerifyCodeText) bindings[5], (Button) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (TopNavigationWidgets) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned; it overwrites the -1 with 1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
