/*
 * Concrete binding for a layout rooted at a FrameLayout, with a content LinearLayout and two
 * optional nested bindings. The constructor has ViewDataBinding.mapBindings fill a 36-slot array.
 * Slots 4 to 35 come from the static id table. Slots 0 and 1 are read as the root and content
 * layouts, and slots 2 and 3 become nested bindings when they are present. The 32 table slots are
 * cast and passed to the parent in the parent's own parameter order. The layout declares no
 * variables or observed fields, so the dirty-flag methods only set and clear a single flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.widget.GaussianBlurWidget;

public class ProfileBinding extends LoggedInFragmentBinding {

    /**
     * Taken from slot 1; it is non-null, and the constructor clears its tag.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Nested binding built from slot 3, or null when that slot is empty, so callers must check for
     * null before use.
     */
    @Nullable
    public final MineMenusBinding userEdit;

    /**
     * Works like userEdit, but is built from slot 2 with LayoutMineMenusHorizBinding.bind.
     */
    @Nullable
    public final LayoutMineMenusHorizBinding userInfo;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings sets the
     * flag to zero.
     */
    public long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so no variable ever reaches executeBindings.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, after the flag has been marked dirty
        // inside the lock.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The numbers are array slots, not ids; the table starts at 4 because the constructor
        // reads slots 0 to 3 directly.
        sViewsWithIds.put(com.yixia.dlna.R.id.app_bar, 4);
        sViewsWithIds.put(com.yixia.dlna.R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.userWidget, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.image_cover, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.icon_d, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_edit_cover, 9);
        sViewsWithIds.put(com.yixia.dlna.R.id.iv_avatar, 10);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_login, 11);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_user_subs, 12);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_user_get_good_count, 13);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_edit_user, 14);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_bb, 15);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvDomainName, 16);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvWeiboName, 17);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_user_info, 18);
        sViewsWithIds.put(com.yixia.youguo.R.id.tv_ip, 19);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_status_member_bg_parent, 20);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_status_member_bg, 21);
        sViewsWithIds.put(com.yixia.youguo.R.id.ivVipIcon, 22);
        sViewsWithIds.put(com.yixia.youguo.R.id.text_member, 23);
        sViewsWithIds.put(com.yixia.youguo.R.id.text_know_more, 24);
        sViewsWithIds.put(com.yixia.youguo.R.id.btnRegisterMember, 25);
        sViewsWithIds.put(com.yixia.dlna.R.id.toolbar, 26);
        sViewsWithIds.put(com.yixia.youguo.R.id.top_navigation, 27);
        sViewsWithIds.put(com.yixia.youguo.R.id.userTopWidget, 28);
        sViewsWithIds.put(com.yixia.youguo.R.id.iv_avatar_small, 29);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_login_small, 30);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_scan, 31);
        sViewsWithIds.put(com.yixia.dlna.R.id.scroll_view, 32);
        sViewsWithIds.put(com.yixia.dlna.R.id.layout_top, 33);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_all, 34);
        sViewsWithIds.put(com.yixia.dlna.R.id.list_view, 35);
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: one more than 35, the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, sViewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual class in the layout, or construction fails with
        // ClassCastException; for example, slot 34 goes second as a Button and slot 9 goes third
        // as a TextView.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (Button) bindings[34], (TextView) bindings[9], (ImageView) bindings[14], (TextView) bindings[11], (TextView) bindings[30], (TextView) bindings[25], (ImageButton) bindings[31], (ImageView) bindings[8], (GaussianBlurWidget) bindings[7], (SimpleDraweeView) bindings[10], (SimpleDraweeView) bindings[29], (ImageView) bindings[22], (LinearLayout) bindings[15], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[33], (RecyclerView) bindings[35], (NestedScrollView) bindings[32], (TextView) bindings[24], (TextView) bindings[23], (Toolbar) bindings[26], (CollapsingToolbarLayout) bindings[5], (TopNavigationLayout) bindings[27], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[17], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[6]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once the view is in slot 0; setRootTag below then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // included layouts may be absent in some configurations
        Object userInfo = bindings[2];
        this.userInfo = userInfo != null ? LayoutMineMenusHorizBinding.bind((View) userInfo) : null;
        Object userEdit = bindings[3];
        this.userEdit = userEdit != null ? MineMenusBinding.bind((View) userEdit) : null;
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, now that every final field has
        // been assigned.
        invalidateAll();
    }
}
