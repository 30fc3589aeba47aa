/*
 * Shows a user's nickname in a text view held by the parent binding, while the ivIndustry and
 * tvIndustry views are only mapped by id. A single variable, userInfo with binding id 28, drives
 * it: setUserInfo, or setVariable with that id, stores the object, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * lock. If bit 0x1 or the invalidate-all bit 0x2 was set, it writes the nickname to the text view,
 * or null when userInfo is null.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class IndustryBinding extends WeiboUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id; slot 1, the nickname text view, has no entry here
        // and is located through its binding tag.
        sViewsWithIds.put(R.id.ivIndustry, 2);
        sViewsWithIds.put(R.id.tvIndustry, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IndustryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 for the nickname view, and 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IndustryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that let mapBindings place this view in slot 1.
        this.tvWeiboName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it alone is enough for executeBindings to pass
                // its 0x3 mask test.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUserInfo(@Nullable account.PassportList.UserInfo Weibo) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mUserInfo = Weibo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the binding id of this variable
        notifyPropertyChanged(28);
        // The text is not updated inside this call; executeBindings applies it on a later pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // A value of another type throws ClassCastException here.
            setUserInfo((account.PassportList.UserInfo) variable);
        }
        else {
            // Any id other than 28 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setUserInfo call during the
            // pass sets a fresh bit and causes another pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        account.PassportList.UserInfo userInfo = this.mUserInfo;
        java.lang.String userInfoRelation = null;

        // Mask 0x3 covers both bits: flags 0x2 right after construction, or 0x1 after setUserInfo,
        // both pass, while 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userInfo != null) {
                    // read userInfo.relation
                    userInfoRelation = userInfo.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When userInfo is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeiboName, userInfoRelation);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
