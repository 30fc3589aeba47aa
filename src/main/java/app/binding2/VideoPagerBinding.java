/*
 * Binds a layout whose root view is passed to the parent class as its page layout, along with one
 * ViewPager2 located by id. The hierarchy is mapped into a two-slot array. There are no binding
 * expressions, so the dirty flags only signal a pending pass and executeBindings just clears them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.dlna.R;

public class VideoPagerBinding extends TheaterPlayFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager's id comes from the imported R class, which belongs to a different package
        // than this binding.
        sViewsWithIds.put(R.id.view_page, 1);
    }

    public VideoPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VideoPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, handed to the parent as its page layout; slot 1 is the pager.
        super(bindingComponent, root, 0
            , (com.yixia.module.video.core.view.VideoPageLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // videoPageLayout is the parent's field for slot 0, so this clears the root's binding tag.
        this.videoPageLayout.setTag(null);
        setRootTag(root);
        // Sets a flag so a pass is reported as pending until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to compute, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
