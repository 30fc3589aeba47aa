/*
 * Maps a ConstraintLayout root, a navigation widget, a list and a FrameLayout into four slots for
 * NavigationListBindingBase. With no variables, executeBindings only zeroes mDirtyFlags,
 * setVariable accepts any value without storing it, and onFieldChange returns false. mDirtyFlags
 * starts nonzero, so hasPendingBindings is true until the first executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public class TimeOutNavigationListBinding extends NavigationListBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    
    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.widget_navigation , 1);
        // list_view is resolved from a different R class than the other two ids.
        TimeOutNavigationListBinding.viewsWithIds.put(com.yixia.dlna.R.id.list_view , 2);
        TimeOutNavigationListBinding.viewsWithIds.put(R.id.layout_time_out , 3);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        return true;
    }
    
    public TimeOutNavigationListBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Four slots: the root plus the three mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, TimeOutNavigationListBinding.includes, TimeOutNavigationListBinding.viewsWithIds));
    }

    public TimeOutNavigationListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base receives the slots in reverse order: the FrameLayout from slot 3, the
        // RecyclerView from slot 2 and the navigation widget from slot 1.
        super(dataBindingComponent, view, 0, (FrameLayout)bindings[3], (RecyclerView)bindings[2], (TopNavigationWidgets)bindings[1]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and requests a rebind, so the first executeBindings brings it back
        // to 0.
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }
}
