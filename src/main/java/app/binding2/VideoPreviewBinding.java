/*
 * Builds a binding for a layout that has no data variables. The constructor maps the root and nine
 * id-tagged views into a ten-slot array and passes them to the superclass fields in that class's
 * parameter order. Slot 0 holds the root ConstraintLayout. A single dirty bit records that a
 * rebind is pending: invalidateAll sets it and executeBindings clears it without updating any
 * view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class VideoPreviewBinding extends FragmentChangeCoverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids come from both com.yixia.dlna.R and com.yixia.youguo.R. Each one must match the
        // id in the inflated layout, or its slot stays null and the matching superclass field is
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_toolbar, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_next, 2);
        sViewsWithIds.put(R.id.display_view, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_desc, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.list_view_parent, 6);
        sViewsWithIds.put(R.id.list_view, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.card_view_pre, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.image_selected, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public VideoPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root at slot 0 plus the nine ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] modules) {
        // The argument order follows the superclass constructor, not slot order. For example, the
        // button at slot 2 comes first and the top toolbar at slot 1 comes eighth.
        super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.Button) modules[2]
            , (androidx.cardview.widget.CardView) modules[8]
            , (com.yixia.module.video.core.view.display.VideoDisplayView) modules[3]
            , (com.facebook.drawee.view.SimpleDraweeView) modules[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) modules[4]
            , (androidx.recyclerview.widget.RecyclerView) modules[7]
            , (android.widget.FrameLayout) modules[6]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) modules[1]
            , (android.widget.TextView) modules[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) modules[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track one by one.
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
        // No views depend on variables, so clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
