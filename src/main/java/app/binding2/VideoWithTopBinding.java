/*
 * Maps a layout with a FrameLayout root, a play widget and a top widget into the fields of
 * ActivityPushVideoFullBinding. It binds no variables, so its rebind cycle only sets and clears
 * one flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.video.core.widgets.card.SimplePlayWidget;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.PushVideoFullTopWidget;

public class VideoWithTopBinding extends ActivityPushVideoFullBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        // Slot 1 holds the video widget and slot 2 the top widget. The constructor passes slot 2
        // first because the superclass takes them in that order.
        sViewsWithIds.put(R.id.topWidget, 2);
    }

    @NonNull
    public final FrameLayout frameRoot;

    public VideoWithTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout fills slot 0 and the two listed ids fill the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoWithTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PushVideoFullTopWidget) bindings[2]
                , (SimplePlayWidget) bindings[1]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        // Clears the root's tag once it is held in frameRoot.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value; executeBindings has nothing to push to the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
