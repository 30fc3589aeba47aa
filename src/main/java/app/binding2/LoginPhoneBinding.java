/*
 * Concrete binding for a layout with twenty slots: the root ConstraintLayout at index 0 and
 * nineteen views located by id. The constructor casts each slot to its view type and passes them
 * to the FragmentLoginPhoneBinding constructor in that constructor's own order, which differs from
 * slot order. No variables or observed fields exist, so the only binding state is the dirtyFlags
 * marker for a pending pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginPhoneBinding extends FragmentLoginPhoneBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Ids btn_close and cancel_button come from com.yixia.dlna.R and the rest from
     * com.yixia.youguo.R; slot 19 is the highest, so 20 is the smallest array size that
     * mapBindings can be given.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {      sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(com.yixia.youguo.R.id.topBar, 1);        sViewsWithIds.put(com.yixia.dlna.R.id.btn_close, 2);        sViewsWithIds.put(com.yixia.youguo.R.id.btn_one_key_login, 3);        sViewsWithIds.put(com.yixia.youguo.R.id.login_title, 4);        sViewsWithIds.put(com.yixia.youguo.R.id.phone_input_part, 5);        sViewsWithIds.put(com.yixia.youguo.R.id.phone_pre, 6);        sViewsWithIds.put(com.yixia.youguo.R.id.line1, 7);        sViewsWithIds.put(com.yixia.youguo.R.id.phone_input, 8);        sViewsWithIds.put(com.yixia.dlna.R.id.cancel_button, 9);        sViewsWithIds.put(com.yixia.youguo.R.id.code_input_part, 10);        sViewsWithIds.put(com.yixia.youguo.R.id.code_input, 11);        sViewsWithIds.put(com.yixia.youguo.R.id.line2, 12);        sViewsWithIds.put(com.yixia.youguo.R.id.btn_code, 13);        sViewsWithIds.put(com.yixia.youguo.R.id.login_error_tip, 14);        sViewsWithIds.put(com.yixia.youguo.R.id.login_btn, 15);        sViewsWithIds.put(com.yixia.youguo.R.id.policy_part, 16);        sViewsWithIds.put(com.yixia.youguo.R.id.policy_checkbox, 17);        sViewsWithIds.put(com.yixia.youguo.R.id.policy_view, 18);        sViewsWithIds.put(com.yixia.youguo.R.id.assist, 19);    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;


    public LoginPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose id does not appear in the inflated tree stays null, and the casts in the
        // next constructor accept null, so such a gap is not detected here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }


    public LoginPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers: slot 19 is passed
        // first and slot 1, the TopNavigationWidgets, last. Reordering these lines would hand
        // views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[19]
                , (com.yixia.module.common.ui.view.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (com.yixia.module.common.ui.view.Button) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (com.yixia.know.library.view.CustomEditText) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (com.yixia.youguo.widget.UserPolicyTextView) bindings[18]
                , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping has used it, and setRootTag then registers this
        // binding on root so the library can look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take, so
                // the pass scheduled by requestRebind reads a consistent value.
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
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
