/*
 * Binds one followed-user entry: a LinearLayout root with five children that have ids, and a
 * single user variable. setUser stores the bean, sets bit 0x1 and schedules a rebind.
 * executeBindings then derives the name and avatar URL from the bean and writes both to the views.
 * The constructor's full-rebind bit triggers the same writes, so the first pass fills both views,
 * with nulls if no user has been set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.SubscribeHeadItemBinding;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.R;
import com.yixia.youguo.util.BindingAdapters;

/**
 * Binding of yx_subscribe_head_item_view, one followed user in the head row: avatar and name.
 */
public class YxSubscribeHeadItemViewBindingImpl extends SubscribeHeadItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constrain_body, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One bit per variable (0x1L user), and 0x2L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public YxSubscribeHeadItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private YxSubscribeHeadItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 23 is handled, and its value must be a UserBean or null; any other id returns
        // false.
        if (23 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean user) {
        this.mUser = user;
        synchronized (this) {
            // OR-ed in, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        // Both start null and stay null when the user is null, so the views get nulls rather than
        // stale values.
        String name = null;
        String avatar = null;
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            name = user.getNickname();
            // A user with no avatar object gives a null URL, while the name is still read.
            if (user.getAvatar() != null) {
                avatar = user.getAvatar().getUrl();
            }
        }
        // 0x3 covers the user bit and the full-rebind bit. Both views are written together because
        // name and avatar come from the same bean. Example: setUser(null) gives flags 0x1, and
        // loadImage and setText each receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(avatarView, avatar);
            TextViewBindingAdapter.setText(nameView, name);
        }
    }
}
