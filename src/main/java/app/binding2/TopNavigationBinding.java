/*
 * Binds a layout with more than one top-level view. The first root is a frame container, and a
 * navigation widget sits at slot 1. The constructor maps both slots across the whole root array,
 * passes the frame to the superclass, keeps the navigation widget in its own field, and tags every
 * root with this binding. No variables exist, so the flag only marks a pending pass.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopNavigationBinding extends ActivityQrcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.yixia.module.common.ui.widgets.TopNavigationWidgets topNavigation;

    /**
     * Takes an array of roots because the layout has several top-level views rather than one
     * parent.
     */
    public TopNavigationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 2 covers the frame at slot 0 and the navigation widget at slot 1; both are
        // located by tag because there is no id table.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public TopNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the single root for the superclass, so the array must not be empty.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.layoutContainer.setTag(null);
        // The navigation widget is not a superclass field, so it is cast and kept here.
        this.topNavigation = (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1];
        this.topNavigation.setTag(null);
        // Tags each view in the array, so a lookup from any of the roots finds this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag; assigning it marks that a pass is pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; neither view has bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
