/*
 * Binds a layout with a LinearLayout root and one submit button, and has no data variables to
 * apply. mapBindings fills two slots, the tagged root at 0 and the button found by id at 1, which
 * the base class receives. The dirty flag starts as all ones, and invalidateAll sets it to 1 and
 * requests a rebind. executeBindings only clears the flag, so hasPendingBindings turns false after
 * the first pass.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.dlna.R;

public class SubmitLayoutBinding extends SubmitLayoutBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has no binding tag, so it is located by id and placed at slot 1.
        sViewsWithIds.put(R.id.btn_ok, 1);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public SubmitLayoutBinding(
        @Nullable  androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull   android.view.View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SubmitLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, 
            (com.yixia.module.common.ui.view.SubmitButton) bindings[ 1 ]
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Reports any variable id as handled without storing a value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
