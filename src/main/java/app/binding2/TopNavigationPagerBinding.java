/*
 * Binds a layout whose root LinearLayout holds a top navigation area, an indicator, a more-icon
 * and a ViewPager. The constructor gathers these views by id into an array and hands them to the
 * parent class. It wraps the top navigation view in its own HomeTopLayoutBinding, so that part of
 * the layout gets a nested binding. No view is written during a rebind; only the dirty flag
 * changes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopNavigationPagerBinding extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation, 1);
        sViewsWithIds.put(R.id.magic_Indicator, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.viewpage, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public TopNavigationPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view whose id is listed here into its slot, with the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TopNavigationPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order 3, 2, 1, 4 to match the parent constructor's parameters, not
        // the numeric order of the slots.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (MagicIndicator) bindings[2]
            , bindings[1] != null ? HomeTopLayoutBinding.bind((View) bindings[1]) : null
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag stores this binding on root, so it can be
        // found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flags are cleared, so after a rebind hasPendingBindings reports false.
                mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With 0 local fields passed to the parent, there is no observed field to handle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
