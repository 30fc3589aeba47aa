/*
 * Concrete binding for the permission-tips layout: the root frame, title and message views fill
 * slots 0, 1 and 2. With no variables and no observable fields, executing bindings only clears the
 * dirty flag.
 */
package app.soldetor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.soldetor.R;

public class PermissionTipsBindingImpl extends PermissionTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    static {
        viewIdsToIndex.put(R.id.tv_title, 1);
        viewIdsToIndex.put(R.id.tv_msg, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Every bit starts set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PermissionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts,
                viewIdsToIndex));
    }

    public PermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Matches the base constructor's order: the message in slot 2, then the title in slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
}
