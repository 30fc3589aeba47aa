/*
 * Wires the activity_domain_verify view tree into the base binding's fields and tracks whether a
 * rebind is pending. mapBindings walks the root and fills a ten-slot array: slot 0 is the
 * ScrollView root and slots 1 to 9 are the views keyed in sViewsWithIds. The private constructor
 * casts those slots and passes them up in that order. The layout binds no variables, so
 * setVariable and onFieldChange refuse everything and executeBindings only clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yixia.youguo.R;

/**
 * Binding of activity_domain_verify.
 */
public class ActivityDomainVerifyBindingImpl extends ActivityDomainVerifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is a slot in the array that mapBindings returns. It must match the argument
        // position in the private constructor, or a view would be cast to the wrong type.
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.kv_domain, 2);
        sViewsWithIds.put(R.id.kv_real_name, 3);
        sViewsWithIds.put(R.id.layout_images, 4);
        sViewsWithIds.put(R.id.remark_line, 5);
        sViewsWithIds.put(R.id.remark_title, 6);
        sViewsWithIds.put(R.id.top_navigation, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        sViewsWithIds.put(R.id.upload_title, 9);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * One bit per variable, and 0x1L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityDomainVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDomainVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yixia.module.common.ui.view.SubmitButton) bindings[1]
                , (com.yixia.module.common.ui.view.KVWidget) bindings[2]
                , (com.yixia.module.common.ui.view.KVWidget) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1L, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under one lock, so an invalidateAll running at the same
            // time is not lost between the read and the clear.
            mDirtyFlags = 0;
        }
    }
}
