/*
 * Maps the preview-cover view tree into four slots and passes slots 3, 2 and 1 to the superclass:
 * the import TextView, the preview SimpleDraweeView and the top navigation widget. Slot 0 is kept
 * as the root ConstraintLayout. Nothing is bound from variables, so invalidateAll only sets dirty
 * bit 0x1 and executeBindings only clears it, both under synchronized(this).
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class PreviewImportBinding extends ActivityPreviewCoverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the second constructor; e.g. btn_import is
        // at 3, and bindings[3] is the first view passed to the superclass.
        sViewsWithIds.put(R.id.widget_topbar, 1);
        sViewsWithIds.put(R.id.image_preview, 2);
        sViewsWithIds.put(com.yixia.dlna.R.id.btn_import, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PreviewImportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three ids above, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PreviewImportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout before setRootTag records this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass; hasPendingBindings stays true until
        // that pass runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; the result is true for any id.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
