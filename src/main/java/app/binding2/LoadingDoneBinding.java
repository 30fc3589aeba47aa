/*
 * Concrete binding for a loading dialog layout: it places the progress bar, a done icon and a text
 * view into DialogLoadingBinding's fields and binds no variables. mapBindings fills four slots
 * from sViewsWithIds, and the constructor hands them to the superclass. mDirtyFlags tracks whether
 * a rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class LoadingDoneBinding extends DialogLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The root takes slot 0, so the ids start at 1
     * and mapBindings is given four slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.icon_done, 2);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_text, 3);
    }

    public LoadingDoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoadingDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the tag of the root layout (slot 0) after mapBindings has used it. setRootTag
        // then associates this binding with root.
        this.layout.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, so callers see success for any
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so binding only clears the dirty word, under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
