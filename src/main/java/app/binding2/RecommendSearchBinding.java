/*
 * Concrete binding for a layout with a title TextView and a RecyclerView under a ConstraintLayout
 * root, with no data to push into them. The constructor locates the three views through
 * mapBindings and schedules one bind. executeBindings then only clears dirtyFlags, so
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.dlna.R;

public class RecommendSearchBinding extends RecommendSearchLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        // The id table fills slots 1 and 2. mapBindings finds slot 0, the root, by its binding
        // tag.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.recommend_search_list, 2);
    }

    public RecommendSearchBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecommendSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (TextView)bindings[1]);
        dirtyFlags = -1L;
        // rootLayout is not passed to the superclass constructor, so it is assigned here, after
        // the super call.
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flags is all it takes to mark the binding
        // as current.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
