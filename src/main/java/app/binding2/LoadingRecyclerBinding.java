/*
 * Concrete binding for a layout whose root is a FrameLayout holding a FrameLayout with id
 * layout_loading and a RecyclerView. viewIdMap gives the two inner view ids slots 1 and 2.
 * mapBindings fills a three-slot array with the root in slot 0, and the array constructor passes
 * slots 1 and 2 to the superclass. The dirtyFlags field is guarded by the instance lock, set to 1
 * by invalidateAll and cleared by executeBindings.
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

import com.yixia.youguo.R;

public class LoadingRecyclerBinding extends ItemFragmentSeriesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_loading, 1);
        // The RecyclerView id comes from a different R class than layout_loading, and these slot
        // numbers must match the indexes read in the array constructor.
        viewIdMap.put(com.yixia.dlna.R.id.recycler_view, 2);
    }

    public @NonNull
    final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public LoadingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to handle.
        return false;
    }

    public LoadingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1], (RecyclerView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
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
        return true;
    }

}
