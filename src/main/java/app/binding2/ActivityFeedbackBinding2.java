/*
 * Maps the feedback screen's view tree into a nine-slot array and passes slots 1 to 8 to the
 * superclass constructor as typed views, keeping slot 0 as the root ConstraintLayout. Nothing is
 * bound from variables, so the binding cycle tracks a single dirty bit. The constructor calls
 * invalidateAll, which sets that bit and requests a rebind, and executeBindings later clears it.
 * Every method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class ActivityFeedbackBinding2 extends ActivityFeedbackBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slots in the bindings array and must match the indexes the second
        // constructor reads; e.g. edit_phone is put at 7, and bindings[7] is passed as the second
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_feedback_text, 2);
        sViewsWithIds.put(com.yixia.youguo.R.id.edit_feedback_suggestion, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_input_count, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.line, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_feedback_text1, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.edit_phone, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_submit, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFeedbackBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 9 is one more than the highest index in sViewsWithIds, which leaves
        // index 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.SubmitButton) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[5]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapping; setRootTag then records this binding
        // on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag (the 'null' entry in the mapping below); setting it marks
                // everything as stale.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the result is true for any id.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
