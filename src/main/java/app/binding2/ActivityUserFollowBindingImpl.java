/*
 * Concrete data binding for the user-follow screen. It maps the root LinearLayout and three
 * id-bearing children into one array, then passes the back button, the pager and the user widget
 * to FollowVideosActivityBinding. No variables or observed fields exist, so mDirtyFlags only
 * tracks whether an empty rebind is pending.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class ActivityUserFollowBindingImpl extends FollowVideosActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root at index 0. Ids from two
        // different R classes share the one array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.widget_user, 2);
        sViewsWithIds.put(com.yixia.dlna.R.id.view_page, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityUserFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are needed: the root plus back button, user widget and pager. There are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: back button from slot 1, pager from
        // slot 3, user widget from slot 2.
        super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.ImageButton) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.yixia.youguo.page.follow.widget.UserFollowNightWidget) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to the inflated root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for "rebind needed". It is the only bit this class ever sets.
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
            // Nothing is stored for any variableId, because the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view values change here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
