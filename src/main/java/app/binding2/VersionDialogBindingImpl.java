/*
 * Binds a layout with a root FrameLayout and seven id-tagged views and no data variables; it only
 * casts the views into the superclass's fields and keeps one dirty bit that marks the first, empty
 * bind as pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.module.common.ui.view.Button;

public class VersionDialogBindingImpl extends ActivityNewVersionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 take these ids and slot 0 the root, hence 8 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_version, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.line_horizontal, 6);
        sViewsWithIds.put(R.id.line_vertical, 7);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public VersionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VersionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order is slot 5, 4, 1, 6, 7, 3, 2; both Button casts must match the
        // views at slots 5 and 4, and a wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
              , (Button) bindings[5]
              , (Button) bindings[4]
              , (ImageView) bindings[1]
              , (View) bindings[6]
              , (View) bindings[7]
              , (TextView) bindings[3]
              , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variable can change; the -1 from the field
                // initializer is overwritten here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate; clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
