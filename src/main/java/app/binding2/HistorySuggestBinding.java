/*
 * Binds the history-and-suggestion layout, whose root is a NestedScrollView holding two
 * RecyclerViews, and has no data variables. The static map tells mapBindings which ids go into
 * slots 1 and 2, while slot 0 is the tagged root. The dirty flag starts as all ones, and
 * invalidateAll sets it to 1 and requests a rebind. executeBindings only clears the flag, so a
 * rebind never touches the views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.youguo.R;

public class HistorySuggestBinding extends HistorySuggestBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and stored in the slot given here; the
        // superclass receives slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyListView, 1);
        sViewsWithIds.put(R.id.suggestListView, 2);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public HistorySuggestBinding(
        @Nullable  androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull   android.view.View root
    ) {
        // Three slots: the root plus the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HistorySuggestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, 
            (androidx.recyclerview.widget.RecyclerView) bindings[ 1 ]
            , (androidx.recyclerview.widget.RecyclerView) bindings[ 2 ]
        );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root carried a binding tag that mapBindings used to locate it; that tag is cleared
        // once the view is captured.
        this.scrollRoot.setTag(null);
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

    /**
     * Reports every variable id as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
