/*
 * Concrete data binding for activity_index_message_child. The constructor maps the inflated tree
 * once, hands the FrameLayout and TopNavigationWidgets to MessageChildBinding, and marks
 * everything dirty. The layout has no variables or observed fields, so setVariable and
 * onFieldChange accept nothing. executeBindings only clears the dirty flags that the constructor
 * and invalidateAll set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.MessageChildBinding;
import com.yixia.youguo.R;

/**
 * Binding of activity_index_message_child: a top bar over the container the message screens
 * fill with their fragment.
 */
public class ActivityIndexMessageChildBindingImpl extends MessageChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the slot in the mapped array: slot 0 is the root LinearLayout, slot 1 the
        // container and slot 2 the top bar.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.top_widget, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One bit per variable, and 0x1L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityIndexMessageChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: one slot for the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityIndexMessageChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since both -1L and 0x1L are
            // nonzero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
