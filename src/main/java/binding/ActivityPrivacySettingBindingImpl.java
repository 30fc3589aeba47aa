/*
 * Concrete data binding for activity_privacy_setting. Its three KVWidget rows (btn_camera,
 * btn_file, btn_photo) and its TopNavigationWidgets are passed to PrivacySettingBinding. After
 * mapping the views, the constructor sets the dirty flags and requests a rebind. With no variables
 * or observed fields, setVariable and onFieldChange return false and executeBindings only resets
 * the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.PrivacySettingBinding;
import com.yixia.youguo.R;

/**
 * Binding of activity_privacy_setting: one row per system permission the app asks for.
 */
public class ActivityPrivacySettingBindingImpl extends PrivacySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These fill slots 1 to 4 of the mapped array in this order, which the constructor's casts
        // rely on; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_camera, 1);
        sViewsWithIds.put(R.id.btn_file, 2);
        sViewsWithIds.put(R.id.btn_photo, 3);
        sViewsWithIds.put(R.id.topbar, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One bit per variable, and 0x1L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yixia.module.common.ui.view.KVWidget) bindings[1]
                , (com.yixia.module.common.ui.view.KVWidget) bindings[2]
                , (com.yixia.module.common.ui.view.KVWidget) bindings[3]
                , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the super constructor and mboundView0 are set, so the first rebind
        // finds the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L replaces the initial -1L and keeps the flags nonzero, so hasPendingBindings
            // reports true until executeBindings.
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
            // Read and reset under the lock, so a concurrent invalidateAll either lands before and
            // is consumed, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
