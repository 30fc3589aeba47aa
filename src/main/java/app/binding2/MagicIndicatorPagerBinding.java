/*
 * Binds a layout holding a top bar, a MagicIndicator, a divider view and a ViewPager2 through data
 * binding, without any variables. The constructor maps the root into a five-slot array using the
 * static id table and passes the typed views to the superclass. It then requests one rebind, and
 * that rebind only clears the pending flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorPagerBinding extends ActivitySeriesListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.widget_topbar, 1);
        sViewsWithIds.put(R.id.magic_Indicator, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public MagicIndicatorPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the root plus four ids. A smaller count would leave no slot for viewPager (slot 4),
        // which the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only state. It stays set until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There is nothing to bind, so a rebind only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    public MagicIndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the indicator (slot 2) is passed first and the
        // top bar (slot 1) last.
        super(bindingComponent, root, 0, (MagicIndicator) bindings[2], (View) bindings[3], (ViewPager2) bindings[4], (TopNavigationWidgets) bindings[1]);
        // invalidateAll below overwrites this -1 with 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
