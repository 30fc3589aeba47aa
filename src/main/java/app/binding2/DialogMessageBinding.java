/*
 * Concrete data binding for a layout whose root is a CardView. mapBindings fills a seven-slot
 * array from the view tree: index 0 is the root and indices 1 to 6 are the ids listed in viewIds.
 * The constructor hands those views to LayoutUiAlertBinding. pendingFlags records whether a rebind
 * is outstanding: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogMessageBinding extends LayoutUiAlertBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put( com.yixia.dlna.R.id.title_tv, 1);
        viewIds.put( com.yixia.dlna.R.id.msg_tv, 2);
        viewIds.put( com.yixia.dlna.R.id.btn_cancel, 3);
        viewIds.put( com.yixia.dlna.R.id.btn_ok, 4);
        viewIds.put( com.yixia.dlna.R.id.line_dividing, 5);
        viewIds.put( com.yixia.dlna.R.id.action_menu_divider, 6);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings returns true even before
     * invalidateAll runs.
     */
    public long pendingFlags = -1L;

    public DialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    public DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not in slot order:
        // 6, 3, 4, 5, 2, 1.
        super(bindingComponent, root, 0
, (android.view.View) bindings [6], (com.yixia.module.common.ui.view.Button) bindings [3], (com.yixia.module.common.ui.view.Button) bindings [4], (android.view.View) bindings [5], (android.widget.TextView) bindings [2], (android.widget.TextView) bindings [1]);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }
}
