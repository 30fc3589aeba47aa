/*
 * Fills the MineVideosActivityBinding view fields from an inflated layout that has no bound
 * variables and keeps its root ConstraintLayout in mboundView0. The two-argument constructor maps
 * the root's tagged views into a seven-slot array and hands it to the three-argument one, which
 * casts each slot to its view type and schedules a rebind. The dirty flag is the only mutable
 * state; invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it under
 * the same lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

/**
 * @see MineVideosActivityBinding
 */
public class ManageBarBinding extends MineVideosActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // holder for pending changes to individual properties
    public long mDirtyFlags = -1L;
    static {
        // Slot numbers must match the indexes cast in the constructor below, e.g. btn_all is slot
        // 5 and is passed as the first CenterButton, btn_delete is slot 6 and passed as the
        // second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_widget, 1);
        sViewsWithIds.put(com.yixia.dlna.R.id.btn_more, 2);
        sViewsWithIds.put(com.yixia.dlna.R.id.layout_container, 3);
        sViewsWithIds.put(com.yixia.dlna.R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.btn_all, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
    }

    public ManageBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ManageBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.CenterButton) bindings[5]
            , (com.yixia.module.common.ui.view.CenterButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
