/*
 * Binds a layout whose root is itself a VideoDetailsOldLayout, handing that view to the base class
 * as videoLayout, and applies no data. No views are looked up by id, so mapBindings fills one slot
 * from the root's binding tag. The dirty flag starts at -1, and invalidateAll sets it to 1 and
 * requests a rebind. executeBindings only resets the flag to 0.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoDetailsOldBinding2 extends FragmentVideoDetailsOldBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public VideoDetailsOldBinding2(
        @Nullable  androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull   android.view.View root
    ) {
        // One slot: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public VideoDetailsOldBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, 
            (com.yixia.youguo.page.video.widget.VideoDetailsOldLayout) bindings[ 0 ]
        );
        // The root's mapping tag is cleared once the reference is stored.
        this.videoLayout.setTag(null);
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
        // Any id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
