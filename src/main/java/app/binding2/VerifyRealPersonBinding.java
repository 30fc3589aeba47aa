/*
 * Fills the DomainVerifyActivityBinding view fields from an inflated layout that has no bound
 * variables, keeping its root LinearLayout in mboundView0. The two-argument constructor maps the
 * tagged views into an eleven-slot array; the three-argument one casts each slot to the view type
 * the superclass expects, tags the root with this binding and schedules a rebind. The dirty flag
 * is the only mutable state and is read and written under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class VerifyRealPersonBinding extends DomainVerifyActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // holder for pending changes to individual properties
    public long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root, so the ten ids take slots 1 to 10 and the array holds 11; the
        // superclass receives them in its own order, e.g. btn_submit from slot 10 comes first and
        // widgets_top_bar from slot 1 comes last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widgets_top_bar, 1);
        sViewsWithIds.put(R.id.widget_select_domain, 2);
        sViewsWithIds.put(R.id.widget_verify_real_person, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.layout_pics, 5);
        sViewsWithIds.put(R.id.layout_statement, 6);
        sViewsWithIds.put(R.id.tv_0, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }

    public VerifyRealPersonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VerifyRealPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.SubmitButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.yixia.module.common.ui.view.KVWidget) bindings[2]
            , (com.yixia.module.common.ui.view.KVWidget) bindings[3]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root; setRootTag then puts this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag counts as pending; invalidateAll leaves it at 1 after construction
            // until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to set, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no view depends on a variable.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
