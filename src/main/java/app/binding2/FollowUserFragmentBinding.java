/*
 * Maps a FrameLayout root and four child views into numbered slots and passes the children to
 * FollowUserBindingBase. The layout binds no variables. setVariable and onFieldChange do nothing,
 * and executeBindings only clears mDirtyFlags. As a result, hasPendingBindings reports true from
 * construction until the first executeBindings runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.dlna.R;
import com.yixia.youguo.page.follow.widget.UserFollowWidget;

public class FollowUserFragmentBinding extends FollowUserBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Nonzero means bindings are pending. It is set to -1 during construction, to 1 by
     * invalidateAll and back to 0 by executeBindings.
     */
    public long mDirtyFlags;
    
    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.smart_ref, 1);
        FollowUserFragmentBinding.viewsWithIds.put(R.id.app_bar, 2);
        FollowUserFragmentBinding.viewsWithIds.put(com.yixia.youguo.R.id.widget_follow_user, 3);
        FollowUserFragmentBinding.viewsWithIds.put(R.id.list_view, 4);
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
        // Returns true for any id and value but stores nothing, so executeBindings has nothing to
        // apply.
        return true;
    }
    
    public FollowUserFragmentBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The count 5 sizes the slot array: the root in slot 0 plus the four ids in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, FollowUserFragmentBinding.includes, FollowUserFragmentBinding.viewsWithIds));
    }
    
    public FollowUserFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The superclass takes its views in a different order from the slots: the app bar from
        // slot 2, the list from 4, the refresh layout from 1 and the widget from 3.
        super(dataBindingComponent, view, 0, (AppBarLayout)bindings[2], (RecyclerView)bindings[4], (SmartRefreshLayout)bindings[1], (UserFollowWidget)bindings[3]);
        mDirtyFlags = -1L;
        rootLayout = (FrameLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and requests a rebind, so the first executeBindings clears it.
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
