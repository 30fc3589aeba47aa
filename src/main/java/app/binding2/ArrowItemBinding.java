/*
 * Binds a five-view row layout to the view fields of its parent binding class. The constructor
 * walks the inflated tree once, collects the views into an array by slot, and passes the typed
 * views to the superclass. The row has no bindable variables, so the dirty flag only records
 * whether a first pass is still pending. invalidateAll sets the flag and executeBindings clears it
 * without touching any view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.yixia.youguo.R;

public class ArrowItemBinding extends MineAppletJumpLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 4 of the bindings array. Slot 0 is the root, which is found
        // through its layout tag rather than through one of these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.yixia.dlna.R.id.tvTitle, 2);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvValue, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.arrow, 4);
    }

    public ArrowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the root slot plus the four id entries above, or the array is too
        // short for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order (4, 1, 0, 2, 3), not in slot order.
        // Reordering them would put the wrong view into each field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that the mapping step read from the root.
        this.kvApplet.setTag(null);
        // Records this binding on the root view, so a later lookup for the same view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class defines.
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
            // There are no variables, so every id is reported as accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no expressions there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
