/*
 * Concrete binding for a layout whose LinearLayout root holds a TopNavigationWidgets bar and a
 * RecyclerView. viewIdMap assigns widgets_top_bar slot 1 and recycler_view slot 2, and mapBindings
 * fills a three-slot array with the root at slot 0. The array constructor passes the inner views
 * to the superclass. invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under
 * the instance lock, setting, clearing and testing it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public class TopBarRecyclerBinding extends ActivityDomainListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.widgets_top_bar, 1);
        viewIdMap.put(com.yixia.dlna.R.id.recycler_view, 2);
    }

    public @NonNull
    final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TopBarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    public TopBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView before the bar, so slot 2 is passed ahead of slot
        // 1, and reordering the casts would throw ClassCastException at runtime.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2], (TopNavigationWidgets) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

}
