/*
 * Concrete binding that locates the views of one layout and hands them to
 * ReplyCommentFragmentBinding. The (bindingComponent, root) constructor runs
 * ViewDataBinding.mapBindings over eight slots, placing each child by id through idMap. It then
 * calls the array constructor, which casts the slots into the superclass constructor and keeps
 * slot 0 as rootLayout. dirtyFlags is the only binding state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, with no variables or observed fields
 * behind it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class CommentListBinding extends ReplyCommentFragmentBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idMap;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll replaces it with 1, so
     * hasPendingBindings reports true until executeBindings resets it to 0. All reads and writes
     * happen under the instance lock.
     */
    public long dirtyFlags = -1;
    public CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 holds the root and indexes 1 to 7 hold the views listed in idMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, idMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because the superclass is given a local field count of 0 and
        // nothing is observed.
        return false;
    }
    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        idMap = new SparseIntArray();
        idMap.put(R.id.btn_close, 1);
        idMap.put(R.id.tv_title, 2);
        idMap.put(R.id.smart_ref, 3);
        idMap.put(R.id.list_view, 4);
        idMap.put(R.id.btn_comment, 5);
        idMap.put(com.yixia.youguo.R.id.tv_input, 6);
        idMap.put(com.yixia.youguo.R.id.btn_send, 7);
    }
    public CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 1 comes first
        // and slot 5 second. Each cast must match the real view type at that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
