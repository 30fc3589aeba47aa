/*
 * Concrete UserMainFragmentBinding whose layout root is a CoordinatorLayout holding ten bound
 * child views. The short constructor runs ViewDataBinding.mapBindings over eleven slots, using
 * idMap to place each child by its resource id. The array constructor then casts slots 1 to 10
 * into the superclass and keeps slot 0 as rootLayout. dirtyFlags is the sole binding state: it is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings under the
 * instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserMainBinding extends UserMainFragmentBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idMap;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts at -1; the constructor's invalidateAll lowers it to 1, and executeBindings brings it
     * to 0.
     */
    public long dirtyFlags = -1;
    public UserMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root and 1 to 10 for the ids listed in idMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, idMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every call, since the superclass is told there are 0 local fields
        // to observe.
        return false;
    }
    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        idMap = new SparseIntArray();
        idMap.put(com.yixia.youguo.R.id.gaussianWidget, 1);
        idMap.put(com.yixia.youguo.R.id.appBar, 2);
        idMap.put(com.yixia.youguo.R.id.userMainWidget, 3);
        idMap.put(com.yixia.dlna.R.id.toolbar, 4);
        idMap.put(com.yixia.youguo.R.id.top_widget, 5);
        idMap.put(com.yixia.youguo.R.id.ivMore, 6);
        idMap.put(com.yixia.youguo.R.id.userMainWidgetTop, 7);
        idMap.put(com.yixia.youguo.R.id.tvVideoNumber, 8);
        idMap.put(com.yixia.dlna.R.id.smart_ref, 9);
        idMap.put(com.yixia.dlna.R.id.list_view, 10);
    }
    public UserMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The app bar in slot 2
        // comes first, ahead of slot 1, and slots 10 and 9 come before slot 4. A cast that does
        // not match the real view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.yixia.youguo.widget.GaussianBlurWidget) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.yixia.youguo.widget.UserMainWidget) bindings[3]
            , (com.yixia.youguo.widget.UserMainTopWidget) bindings[7]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; requestRebind schedules the pass whose executeBindings resets
                // the flag to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
