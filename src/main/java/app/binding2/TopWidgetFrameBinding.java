/*
 * Binds a layout with a top widget and a body FrameLayout under a root ConstraintLayout. The
 * constructor maps those two views by id into an array, then passes them to the parent class in
 * the order that class expects. Rebinding writes nothing to the views, so only the dirty flag
 * moves between 1 and 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public class TopWidgetFrameBinding extends ActivityBaseFragmentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_widget, 1);
        sViewsWithIds.put(R.id.frame_body, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TopWidgetFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each listed view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopWidgetFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The body frame in slot 2 goes before the top widget in slot 1 because the parent
        // constructor takes them in that order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TopNavigationWidgets) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag stores this binding on root, so it can be
        // found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks every bit dirty before invalidateAll in the constructor sets the flags to 1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view is updated, so clearing the flags is the whole rebind and
                // hasPendingBindings then returns false.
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
        // With 0 local fields passed to the parent, no observed field exists to react to.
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
