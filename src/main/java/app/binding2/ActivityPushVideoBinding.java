/*
 * Concrete data binding for a layout whose view fields are declared on PushVideoFragmentBinding.
 * The constructor maps the inflated tree into a 17-slot array, casts each slot into the superclass
 * fields, and queues one rebind. The static id table decides which slot each id-bearing view lands
 * in, and the casts in the second constructor must follow the superclass parameter order. The
 * layout has no variables or observable fields, so the dirty-flag methods only track whether a
 * rebind is still queued, and executeBindings clears the flag without touching any view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPushVideoBinding extends PushVideoFragmentBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include data to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the layout
        // root, so the ids use slots 1 to 16, which is why 17 is passed as the array size below. A
        // new view here needs a new slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yixia.youguo.R.id.topWidget, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.flVideo, 2);
        sViewsWithIds.put(com.yixia.youguo.R.id.cardview, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.video, 4);
        sViewsWithIds.put(com.yixia.dlna.R.id.scrollView, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.contentLayout, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.btnCover, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.etTitle, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvTitleCount, 9);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_linear, 10);
        sViewsWithIds.put(com.yixia.youguo.R.id.switchDownload, 11);
        sViewsWithIds.put(com.yixia.youguo.R.id.switchSave, 12);
        sViewsWithIds.put(com.yixia.youguo.R.id.btnSaveDrafts, 13);
        sViewsWithIds.put(com.yixia.youguo.R.id.btnPushVideo, 14);
        sViewsWithIds.put(com.yixia.youguo.R.id.pushSaveGroup, 15);
        sViewsWithIds.put(com.yixia.youguo.R.id.topShadow, 16);
    }

    public ActivityPushVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the array by this table, leaving a
        // slot null when its id is absent from the inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityPushVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnCover is mapped to slot 7, so bindings[7] becomes the first view
        // argument as a TextView. A view of another type in that slot fails this cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.yixia.module.common.ui.view.CenterButton) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (com.yixia.youguo.widget.PushVideoFullTopWidget) bindings[16]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.yixia.youguo.page.creation.widget.PreviewPlayWidget) bindings[4]
            );
        // Clears the tag the layout root carries from inflation, after mapBindings has used it to
        // place the root in slot 0.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so the library can return it later for the same
        // view.
        setRootTag(root);
        // By this point the field initializer below has set the flags to all ones. This call
        // narrows them to a single bit and queues the first executeBindings.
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
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since this layout declares no
        // variable to bind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
