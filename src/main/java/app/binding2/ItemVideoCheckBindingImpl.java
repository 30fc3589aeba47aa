/*
 * Concrete data binding for a video row with a checkbox. It maps the root ConstraintLayout and six
 * child views by id, then hands the children to ItemMineDraftsBinding. The layout has no
 * variables, so invalidateAll and executeBindings only set and clear one dirty bit, and the views
 * are never written to here.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class ItemVideoCheckBindingImpl extends ItemMineDraftsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the insertion order here, and slot 0 is kept for the root. That
        // gives the array length of 7 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.play_widget, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 equals the root plus the six mapped views. If the array were shorter, the later
        // bindings[6] access would fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemVideoCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is checkbox, cover, play widget, duration, time, title. That takes
        // slots 1, 3, 2, 4, 6, 5, not the order they were put in the map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it means the next scheduled pass runs
                // executeBindings.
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
            // There are no variables, so the variableId is ignored and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags ends the pass. A fresh binding starts
            // all-ones, so it counts as pending until this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
