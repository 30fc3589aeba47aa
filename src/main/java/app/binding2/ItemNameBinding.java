/*
 * Binds a layout with a ConstraintLayout root and one TextView. The TextView goes to
 * ItemStyleScriptBinding and the root is kept in this class's own rootLayout field. No variables
 * are declared, so the binding state is one flag: invalidateAll() sets it and schedules a pass,
 * and executeBindings() only clears it because there is nothing to write.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class ItemNameBinding extends ItemStyleScriptBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName is located by id into slot 1. Slot 0, the root, comes from its binding tag, which
        // is why the array passed to mapBindings has two slots.
        sViewsWithIds.put(R.id.tvName, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // Set while a binding pass is pending; there are no bound variables.
    public long dirtyFlags = -1L;

    public ItemNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Only the root's tag is cleared; the TextView was found by id, not by tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this class's dirtyFlags field, the one hasPendingBindings() reads.
            this.dirtyFlags = 0;
        }
    }
}
