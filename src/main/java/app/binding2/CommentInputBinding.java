/*
 * Concrete binding for a comment-input layout, built on MobileVerifyBinding. The short constructor
 * maps the root's views into a five-slot array, and the long one hands slots 1 to 4 to the
 * superclass while keeping slot 0 as the root LinearLayout. With no bindable variables, the dirty
 * flag is the only state: invalidateAll marks work pending, executeBindings clears it, and neither
 * updates a view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public class CommentInputBinding extends MobileVerifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparse;

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.btn_send, 1);
        viewIdSparse.put(R.id.line_vertical, 2);
        viewIdSparse.put(R.id.edit_input, 3);
        viewIdSparse.put(com.yixia.dlna.R.id.btn_ok, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings() resets it.
     */
    public long dirtyFlags = -1;

    public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at index 0 plus the four mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdSparse));
    }

    public CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so slot 4
        // (btn_ok) goes first and slot 1 (btn_send) second; each cast must match the view type at
        // that id.
        super(bindingComponent, root, 0, (SubmitButton) bindings[4], (SubmitButton) bindings[1],
                (AppCompatEditText) bindings[3], (View) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the view's tag no longer marks a
        // binding slot.
        rootLayout.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of dirtyFlags takes this lock, so a value set here is seen by
            // whichever thread later runs executeBindings.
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
        // The superclass was given 0 local fields, so nothing is observed and no change ever
        // requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
