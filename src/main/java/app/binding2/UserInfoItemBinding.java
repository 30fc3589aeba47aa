/*
 * Shows one UserBean in a subscribe-item layout through data binding. setUser stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads the nickname, avatar URL
 * and following status and writes them to tvNickname, ivAvatar and submitButton. setUser,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, each touching it only
 * inside synchronized(this). The view_bg and iv_tag views are located but never written.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.bean.UserRelationBean;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;
import com.yixia.youguo.util.BindingAdapters;

public class UserInfoItemBinding extends YxSubscribeItemViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Holds only the two views without expressions, at slots 4 and 5. Slots 0 to 3, which
     * executeBindings or the root use, are filled without entries here.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * All ones at the start, so hasPendingBindings is true before the first pass. Bit 0x1 means
     * the user changed.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView tvNickname;

    static {
        VIEW_ID_MAP.put(R.id.view_bg, 4);
        VIEW_ID_MAP.put(R.id.iv_tag, 5);
    }

    public UserInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the casts in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable field is registered. Changes made inside a UserBean that is
        // already set reach the views only after setUser or invalidateAll.
        return false;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 24 is the same id setVariable matches, so property listeners hear of the change.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setUser, invalidateAll or the initial value, counts as pending.
            if (this.mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit. executeBindings() tests mask 0x3, so either a user change or a
            // full invalidate rewrites all three views.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears under the lock, so a setUser call arriving while views are updated
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String userRelationNickName = null;
        CoverBean userRelationAvatar = null;
        boolean userRelationSubscribedStatus = false;
        UserRelationBean userRelation = null;
        UserBean user = this.mUser;
        String userName = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null user, userName and the URL stay null and the status stays false. These
            // values are still written below, so a cleared user resets all three views.
            if (user != null) {
                userRelation = user.getRelation();
                userName = user.getNickname();
                userRelationAvatar = user.getAvatar();
            }
            if (userRelation != null)
                userRelationSubscribedStatus = userRelation.isFollowing();
            // Despite its name, userRelationNickName holds the avatar URL, and that is
            // what loadImage receives.
            if (userRelationAvatar != null)
                userRelationNickName = userRelationAvatar.getUrl();
        }
        // Uses the same 0x3 mask, so the three views are written only when the values above were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setSelectedStatus(this.submitButton, userRelationSubscribedStatus);
            BindingAdapters.loadImage(this.ivAvatar, userRelationNickName);
            TextViewBindingAdapter.setText(this.tvNickname, userName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding lacks that variable. A value
        // that is not a UserBean under id 24 throws ClassCastException.
        if (24 == variableId) {
            setUser((UserBean)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 0 and 1 become submitButton, itemRoot and ivAvatar in the parent, and slots 5
        // and 4 are the VIEW_ID_MAP views. Slot 2 stays in this class as tvNickname.
        super(bindingComponent, root, 0, (SubmitButton) bindings[3], (ConstraintLayout) bindings[0],
                (SimpleDraweeView) bindings[1], (TextView) bindings[5], (FrameLayout) bindings[4]);
        // Resets the tag of each view that executeBindings writes. setRootTag then associates this
        // binding with root.
        this.submitButton.setTag(null);
        this.itemRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvNickname = (TextView)bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings() writes every view.
        invalidateAll();
    }
}
