/*
 * Concrete binding for a layout with ten mapped slots: the root ConstraintLayout at index 0 and
 * nine views found by id, which go to the FragmentSeriesCacheBinding constructor in that
 * constructor's parameter order. No variables or observed fields exist, so the only state is
 * dirtyFlags. invalidateAll sets it to 1 and schedules a pass, hasPendingBindings reports true
 * until then, and executeBindings only resets it to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class CacheListBinding extends FragmentSeriesCacheBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; ids come from both com.yixia.dlna.R and
     * com.yixia.youguo.R, and the highest slot, 9, must stay below the array size of 10 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {      sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.smart_ref, 1);        sViewsWithIds.put(R.id.list_view, 2);        sViewsWithIds.put(com.yixia.youguo.R.id.btnSelectAll, 3);        sViewsWithIds.put(com.yixia.youguo.R.id.layoutCache, 4);        sViewsWithIds.put(com.yixia.youguo.R.id.btnCache, 5);        sViewsWithIds.put(com.yixia.youguo.R.id.tvCacheCount, 6);        sViewsWithIds.put(com.yixia.youguo.R.id.line, 7);        sViewsWithIds.put(com.yixia.youguo.R.id.line1, 8);        sViewsWithIds.put(com.yixia.youguo.R.id.bottomBtn, 9);    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;


    public CacheListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array with the root at index
        // 0; a view whose id is absent leaves its slot null, and the casts below pass that null on
        // unchecked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }


    public CacheListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it, and setRootTag then attaches
        // this binding to root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
