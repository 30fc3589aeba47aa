/*
 * Builds a binding for a layout with a ViewPager2 and a MagicIndicator under a root
 * ConstraintLayout. The constructor maps three slots and passes the pager and indicator to the
 * superclass fields. The only state is a one-bit dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without changing any view.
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

public class ViewPagerTabBinding extends ActivityChangeCoverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps viewpager to slot 1 and magic_indicator to slot 2. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] modules) {
        // The indicator at slot 2 is passed before the pager at slot 1, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) modules[2]
            , (androidx.viewpager2.widget.ViewPager2) modules[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) modules[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // While the bit is set, hasPendingBindings returns true.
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
        // Clearing the flag under the lock marks the binding as up to date. No view depends on a
        // variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
