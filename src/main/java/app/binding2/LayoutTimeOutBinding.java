/*
 * Concrete data binding that fills MemberPcFragmentBinding's view fields from a four-slot array
 * and also keeps the ConstraintLayout root in its own rootLayout field. The id table places the
 * navigation widget, list and time-out container in slots 1 to 3. The constructor stores the root
 * and queues one rebind. With no variables, executeBindings only clears the pending flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTimeOutBinding extends MemberPcFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and three ids take slots 1 to 3, which gives the array size of 4
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yixia.youguo.R.id.widget_navigation, 1);
        sViewsWithIds.put(com.yixia.dlna.R.id.list_view, 2);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_time_out, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTimeOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTimeOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in superclass order, not slot order. For example, layout_time_out is
        // in slot 3 but is passed first as the FrameLayout, and widget_navigation in slot 1 comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
            );
        // The root is kept here rather than passed up, and it must be assigned before its tag is
        // cleared on the next line.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with one bit and queues a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
