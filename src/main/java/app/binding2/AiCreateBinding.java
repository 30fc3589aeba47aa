/*
 * Builds a binding for a layout that has no data variables. The constructor gathers the root and
 * eleven id-tagged views into a twelve-slot array and passes them to the superclass fields. Slot 0
 * holds the root ConstraintLayout. The lifecycle methods track one dirty bit: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view. So
 * hasPendingBindings is true only between those two calls.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class AiCreateBinding extends DialogPublishWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slots 1 to
        // 11 must match the indexes the second constructor casts, or a view lands in the wrong
        // superclass field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
        sViewsWithIds.put(R.id.tv_text1, 2);
        sViewsWithIds.put(R.id.btnAiTouch, 3);
        sViewsWithIds.put(R.id.ivAiImg, 4);
        sViewsWithIds.put(R.id.tvAiTitle, 5);
        sViewsWithIds.put(R.id.btnUpLoadVideo, 6);
        sViewsWithIds.put(R.id.ivUpload, 7);
        sViewsWithIds.put(R.id.tvUploadTitle, 8);
        sViewsWithIds.put(R.id.btnAiPainting, 9);
        sViewsWithIds.put(R.id.ivAiPainting, 10);
        sViewsWithIds.put(R.id.tvAiPaintingTitle, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public AiCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root at slot 0 plus the eleven ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AiCreateBinding(DataBindingComponent bindingComponent, View root, Object[] modules) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) modules[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) modules[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) modules[6]
            , (android.widget.ImageView) modules[4]
            , (android.widget.ImageView) modules[10]
            , (android.widget.ImageView) modules[7]
            , (android.widget.TextView) modules[11]
            , (android.widget.TextView) modules[5]
            , (android.widget.TextView) modules[1]
            , (android.widget.TextView) modules[2]
            , (android.widget.TextView) modules[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) modules[0];
        // Clears the root layout's tag once the view is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
