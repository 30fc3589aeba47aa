/*
 * Binds a layout that has a LinearLayout root, thirteen child views located by id, and no binding
 * expressions. The constructors map the hierarchy into a fourteen-slot array, hand the child views
 * to the parent class and keep the root. The dirty-flag methods only track whether a pass is
 * pending, and executeBindings just clears that state because there is nothing to compute.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.youguo.R;

public class NavigationBinding extends MenuFragmentBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each child id maps to its slot in the bindings array; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_part, 1);
        sViewsWithIds.put(R.id.nav_title, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.layout_wrapper, 4);
        sViewsWithIds.put(R.id.layout_title_1, 5);
        sViewsWithIds.put(R.id.tv_title_1, 6);
        sViewsWithIds.put(R.id.tv_msg_1, 7);
        sViewsWithIds.put(R.id.btn_edit, 8);
        sViewsWithIds.put(R.id.recycler_view_1, 9);
        sViewsWithIds.put(R.id.layout_title_2, 10);
        sViewsWithIds.put(R.id.tv_title_2, 11);
        sViewsWithIds.put(R.id.tv_msg_2, 12);
        sViewsWithIds.put(R.id.recycler_view_2, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public NavigationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are one for the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public NavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slots are taken out of
        // sequence, starting with slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.yixia.module.common.ui.widgets.TopNavigationLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag only served to locate it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a flag so hasPendingBindings reports true until the first pass runs.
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
          // Reports true for any variable id without storing anything.
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
