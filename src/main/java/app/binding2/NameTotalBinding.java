/*
 * Shows a name and a total in a grid item built on DiscoveryGridItemBinding. setName and setTotal
 * store a value, mark a dirty bit, and request a rebind. executeBindings then copies and clears
 * the bits and updates only the views tied to the bits that were set. A positive total swaps the
 * visible view from cover to totalView; a zero or null total does the reverse.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NameTotalBinding extends DiscoveryGridItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills the four slots only from the tagged views in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public NameTotalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NameTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the parent, whose cover and totalView fields are then used below and
        // in executeBindings.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.totalView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the TextView that receives the name.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because both checks in executeBindings() include it (0x6 and 0x5).
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on id: 14 goes to setName and 22 to setTotal, each with a cast that throws
        // ClassCastException on a wrong type. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter that runs after the copy leaves its
        // bit set for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.mName;
        java.lang.Integer total = this.mTotal;
        int coverVisibility = 0;
        int safeUnboxTotal = 0;
        boolean totalPositive = false;
        int titleTextVisibility = 0;
        java.lang.String totalText = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // a null total counts as 0
                safeUnboxTotal = ViewDataBinding.safeUnbox(total);
                // Worked example: total 5 gives safeUnboxTotal 5, totalPositive true and totalText
                // "5". A null total gives 0, false and "0".
                totalPositive = (safeUnboxTotal) > (0);
                totalText = java.lang.String.valueOf(safeUnboxTotal);
                if((dirtyFlags & 0x6L) != 0) {
                    if(totalPositive) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // A positive total makes the cover INVISIBLE, still taking space, and totalView
                // VISIBLE. Otherwise the cover is VISIBLE and totalView is GONE; its text is still
                // set to "0" but not displayed.
                coverVisibility = ((totalPositive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                titleTextVisibility = ((totalPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cover.setVisibility(coverVisibility);
            this.totalView.setVisibility(titleTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalText);
        }
        // 0x5 covers a name change (0x1) and a full invalidate (0x4), so the name is written on
        // the first pass even if setName was never called.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    // dirty flag: 0x1 name, 0x2 total, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
