/*
 * Concrete data binding that fills VipDialogBinding's eleven view fields from a twelve-slot array
 * and keeps the ConstraintLayout root in rootLayout. The id table fixes each view's slot. The
 * constructor casts the slots in superclass parameter order, which is not slot order, stores the
 * root, and queues one rebind. With no variables, executeBindings does nothing beyond clearing the
 * dirty flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMemberRegisterBinding extends VipDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11 after the root in slot 0, which is why mapBindings is
        // given a size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yixia.youguo.R.id.tvText, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_price, 2);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_member_activity, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.btnRegisterMember, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_rule, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.group_suc, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.group_failed, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_text_retry, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.view_line, 9);
        sViewsWithIds.put(com.yixia.dlna.R.id.btn_retry, 10);
        sViewsWithIds.put(com.yixia.youguo.R.id.ivClose, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewMemberRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewMemberRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are out of slot order to match the superclass parameters. For example,
        // btn_member_activity in slot 3 comes first, btn_retry in slot 10 is cast to SubmitButton
        // third, and group_failed in slot 7 precedes group_suc in slot 6. Swapping two slots of
        // the same type compiles but silently puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.yixia.module.common.ui.view.SubmitButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root is kept here rather than passed up, and it must be assigned before its tag is
        // cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initializer value to one bit and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since no variable is declared for
        // this layout.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
