/*
 * Fills a follow-list user item from an ItemUserBean (avatar, nickname and a count line) and
 * resets the submit button's selected state on full invalidation. setUser, or setVariable with id
 * 24, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock, then derives values only for the
 * bits that are set. During that pass it adds 0x4 or 0x8 to choose between a video-only count line
 * and a fans-plus-videos line.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yixia.youguo.page.follow.response.ItemUserBean;
import com.yixia.youguo.util.BindingAdapters;

import format.CountFormatter;

    public class ItemFollowUserBinding extends ItemFollowUserBindingBase {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.yixia.youguo.R.id.recy_view, 5);
        }
        // dirty flag
        public long mDirtyFlags = -1L;

        public ItemFollowUserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots: views 0 to 4 are found through their binding tags, and only the
            // RecyclerView in slot 5 is found by id.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        public ItemFollowUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.SubmitButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
            this.btnSubmit.setTag(null);
            this.itemRoot.setTag(null);
            this.ivUserThumb.setTag(null);
            this.tvUserName.setTag(null);
            this.tvUserSubs.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 marks a full invalidation, and it is the only bit that also resets
                    // btnSubmit's selected state in executeBindings.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Any other id returns false and leaves state untouched.
            if (24 == variableId) {
                setUser((com.yixia.youguo.page.follow.response.ItemUserBean) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }
        @Override
        public void setUser(@Nullable com.yixia.youguo.page.follow.response.ItemUserBean UserBean) {
            this.mUser = UserBean;
            synchronized(this) {
                // OR-ing keeps any pending 0x2, so a full invalidation is not lost when the user
                // changes before the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }


            @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }

        @Override
        public void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Clearing inside the lock means a setUser arriving during the rest of the pass
                // sets a fresh bit and triggers another rebind instead of being dropped.
                mDirtyFlags = 0;
            }
            ItemUserBean user = mUser;
            String userIcon = null;
            String userNickName = null;
            int userFansNum = 0;
            boolean hasFans = false;
            String videoNumText = null;
            String videoOnlyText = null;
            String fansAndVideoText = null;
            String countText = null;

            // 0x1: user changed, 0x2: invalidated; 0x8 / 0x4 choose the text with or without fans
            if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves icon and nickname null and the fans count at 0, which then
                // selects the video-only text.
                if (user != null) {
                    userIcon = user.getIcon();
                    userNickName = user.getNickName();
                    userFansNum = user.getFansNum();
                }
                hasFans = userFansNum > 0;
                if (hasFans) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Computed for either branch, because both texts end with the formatted video
                // count; a null user formats 0.
                videoNumText = CountFormatter.format(user != null ? user.getVideoNum() : 0);
                if ((dirtyFlags & 0x4L) != 0) {
                    videoOnlyText = videoNumText + "\u89c6\u9891";
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // Example: fansNum 12 takes this branch and joins the formatted 12, a fans label
                // and separator, the formatted video count and the video suffix. fansNum 0 never
                // sets 0x8 and skips it.
                fansAndVideoText = CountFormatter.format(userFansNum) + "\u7c89\u4e1d \u00b7 " + videoNumText + "\u89c6\u9891";
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Under 0x3 the pass always added 0x4 or 0x8, so the chosen string was built and
                // the other stays null.
                countText = hasFans ? fansAndVideoText : videoOnlyText;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setSelectedStatus(this.btnSubmit, false);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A user change rewrites the image and both texts but not btnSubmit, whose state
                // is set only on full invalidation.
                BindingAdapters.loadImage(this.ivUserThumb, userIcon);
                TextViewBindingAdapter.setText(this.tvUserName, userNickName);
                TextViewBindingAdapter.setText(this.tvUserSubs, countText);
            }
        }

    }
