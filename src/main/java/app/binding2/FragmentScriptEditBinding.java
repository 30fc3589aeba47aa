/*
 * Concrete binding for a script-editing layout that has no binding variables. It maps sixteen
 * views into the view fields of ActivityAiInputTextBinding and only tracks whether a rebind is
 * pending. viewIds gives each view id a slot, mapBindings fills a 17-slot array with the root at
 * slot 0, and the second constructor casts each slot to the matching superclass parameter.
 * invalidateAll sets the dirty word, executeBindings clears it, and hasPendingBindings reads it in
 * between.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public class FragmentScriptEditBinding extends ActivityAiInputTextBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.yixia.youguo.R.id.widget_topbar, 1);
        viewIds.put(com.yixia.youguo.R.id.btn_help, 2);
        viewIds.put(com.yixia.dlna.R.id.layout_container, 3);
        viewIds.put(com.yixia.youguo.R.id.tv_text, 4);
        viewIds.put(com.yixia.youguo.R.id.tv_text1, 5);
        viewIds.put(com.yixia.youguo.R.id.edit_input, 6);
        viewIds.put(com.yixia.youguo.R.id.tv_input_count, 7);
        viewIds.put(com.yixia.youguo.R.id.tv_text_free_count, 8);
        viewIds.put(com.yixia.youguo.R.id.btnJumpVip, 9);
        viewIds.put(com.yixia.youguo.R.id.tvRatioText, 10);
        viewIds.put(com.yixia.youguo.R.id.tvHorizontal, 11);
        viewIds.put(com.yixia.youguo.R.id.tvVertical, 12);
        viewIds.put(com.yixia.youguo.R.id.tv_script_style, 13);
        viewIds.put(com.yixia.dlna.R.id.recycler_view, 14);
        viewIds.put(com.yixia.youguo.R.id.layout_btn, 15);
        viewIds.put(com.yixia.youguo.R.id.btn_out_script, 16);
    }

    /**
     * Starts at -1, so the binding reports pending work before invalidateAll narrows it to 1. A
     * value of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;


    public FragmentScriptEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }

    public FragmentScriptEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[9], (CenterButton) bindings[16], (EditText) bindings[6], (ConstraintLayout) bindings[15], (LinearLayout) bindings[3], (RecyclerView) bindings[14], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[12], (TopNavigationWidgets) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, before setRootTag records this
        // binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
    public boolean onFieldChange(int index, Object other, int status) {
        // No observable fields are tracked, so every change index is ignored.
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; the only effect is clearing the pending flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
