/*
 * Concrete binding for a three-slot layout: the root ConstraintLayout at 0, text_rights at 1 and
 * recyclerRights at 2. The two views go to the ItemMemberRightsBinding constructor with the
 * RecyclerView first. It binds no data, so dirtyFlags only shows whether a pass is pending:
 * invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class RightsBinding extends ItemMemberRightsBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {      sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.text_rights, 1);        sViewsWithIds.put(R.id.recyclerRights, 2);    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;


    public RightsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }


    public RightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because argument order must follow the superclass
        // parameter list; swapping the two indices would make the RecyclerView and TextView casts
        // throw.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs even though no
        // setter has been called.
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
