/*
 * Binds a profile-editing layout through data binding with no variables; its views sit under the
 * ids top_toolbar through widget_verify_real_person. The static table assigns nine ids to slots 1
 * to 9, and the public constructor maps the root into a ten-slot array. The other constructor
 * casts each slot to its view type for the superclass, then requests the first rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.CircleProgressBar;
import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public class ProfileEditBinding extends ActivityEditUserBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot numbers here must match the indices cast in the three-argument constructor. For
        // example, iv_avatar at slot 3 is read back as a SimpleDraweeView.
        sViewsWithIds.put(R.id.top_toolbar, 1);
        sViewsWithIds.put(com.yixia.youguo.R.id.profile_ico_layout, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_selector, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.edit_name, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_user_sex, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_user_info, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.widget_verify_real_person, 9);
    }

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots = the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag. Any nonzero value makes hasPendingBindings true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no variables to apply, so executing only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order: slot 5 (btn_selector) and slot 6 (edit_name) are
        // both cast to TextView and passed first, and slot 9 is passed last as a KVWidget.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6], (SimpleDraweeView) bindings[3], (ConstraintLayout) bindings[2], (CircleProgressBar) bindings[4], (TopNavigationWidgets) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (KVWidget) bindings[9]);
        this.mDirtyFlags = -1;
        // This cast fails unless the layout's root view is a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests the first rebind.
        invalidateAll();
    }
}
