/*
 * Connects the comment panel layout, whose root is a FrameLayout, to the five view fields that
 * DiscussFragmentBinding takes in its constructor. The public constructor walks the inflated tree
 * once with mapBindings. It then casts each array slot to the view type the parent expects and
 * schedules a first pass. The class holds no variables, so its flag methods only record whether
 * that pass is still due.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class CommentPanelBinding extends DiscussFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smart_ref, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.btn_comment, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_input, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_send, 5);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CommentPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 holds the root and slots 1 to 5 hold the ids in the table. The size
        // must exceed the largest slot number used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommentPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slots 3, 5, 2, 1 and 4
        // in that sequence. Swapping two would cast a view to the wrong type and throw a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers ran after super() and set every dirty bit. This call narrows the
        // flags to 0x1 and schedules the first executeBindings pass.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count passed up is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts no variable: the value is dropped, yet true is returned for any id.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here is bound to data, so a pass only clears the flags; hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
