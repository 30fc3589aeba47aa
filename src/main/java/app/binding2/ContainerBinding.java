/*
 * Binds a layout whose root is a LinearLayout holding one FrameLayout with id container.
 * mapBindings fills a two-slot array; slot 1 goes to the superclass and slot 0 is kept as
 * containerLayout. With no variables or observable fields, the binding cycle only changes
 * dirtyFlags, each time under the instance lock: invalidateAll sets it to 1, executeBindings
 * clears it, and hasPendingBindings checks it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class ContainerBinding extends PushVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    public final LinearLayout containerLayout;
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // View ids mapped to their index in the bindings array
    static {
        // container is the only mapped id; slot 0 stays free for the root.
        viewIdMap.put(R.id.container, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root to this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
