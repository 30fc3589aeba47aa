/*
 * Binds a NotSubscribeRecBean to one recommendation card, filling an avatar image, a nickname
 * title, a channel label and a video-count line. Setting the bean through setSubscribeRec or
 * setVariable sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits and pushes the bean's values into the views. mDirtyFlags is the state these methods
 * share, and each read or write of it sits inside a lock on the binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean;
import format.CountFormatter;

public class ItemNotSubscribeRecBindingImpl extends SubscribeRecommendItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_check is found by id, and it fills slot 5 of the bindings array. Slots 0 to 4 hold
     * the root card and the four views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_check, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemNotSubscribeRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, one per view this binding tracks, and the main
        // constructor then reads that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemNotSubscribeRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, and onFieldChange
        // matches this by always returning false. Slot 2 is the avatar, 5 the check icon, 4 the
        // channel info, 1 the label and 3 the title.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers by which mapBindings located the bound views.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.channelInfoView.setTag(null);
        this.tvLabel.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This first invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2
        // and schedules a first pass. The views are therefore filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than OR-ed: a pending 0x1 bit is absorbed
                // into the full refresh, because executeBindings treats both bits alike through
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only id routed to setSubscribeRec. Any other id leaves the binding
        // unchanged and returns false, which tells the caller that this layout does not own that
        // variable.
        if (5 == variableId) {
            setSubscribeRec((NotSubscribeRecBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeRec(@Nullable NotSubscribeRecBean SubscribeRec) {
        // The bean is stored before the dirty bit is raised, so a pass that sees the bit reads the
        // new bean.
        this.mSubscribeRec = SubscribeRec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock means a bean set during this pass raises
            // a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String subscribeRecChannelInfoViewBAndJavaLangStringUTaskVideoCountCFormatterAndJavaLangStringEmpty0 = null;
        java.lang.String subscribeRecTitleViewNumChatUserNickNameJavaLangStringEmpty = null;
        java.lang.String subscribeRecLabelViewJavaLangStringEmpty = null;
        java.lang.String subscribeRecAvatarViewNumUserIconJavaLangStringEmpty = null;
        com.yixia.youguo.page.follow.response.ItemUserBean subscribeRecChatUser = null;
        com.yixia.youguo.page.follow.response.NotSubscribeRecBean subscribeRec = mSubscribeRec;
        int subscribeRecChatUserUTaskVideoCount = 0;

        // Either bit, 0x1 for a new bean or 0x2 from invalidateAll, recomputes every value. A null
        // bean gives a null channel label and a null user.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read SubscribeRec.channelName
                    subscribeRecLabelViewJavaLangStringEmpty = (subscribeRec != null) ? subscribeRec.getChannelName() : null;
                    // read SubscribeRec.user
                    subscribeRecChatUser = (subscribeRec != null) ? subscribeRec.getUser() : null;


                // With a null user the count stays 0 and the icon and nickname stay null, yet the
                // channel-info text is still CountFormatter.format(0) followed by the fixed
                // suffix. With videoNum 12 it is CountFormatter.format(12) plus the same suffix.
                if(subscribeRecChatUser != null) {
                    // read SubscribeRec.user.videoNum
                    subscribeRecChatUserUTaskVideoCount = subscribeRecChatUser.getVideoNum();
                    // read SubscribeRec.user.icon
                    subscribeRecAvatarViewNumUserIconJavaLangStringEmpty = subscribeRecChatUser.getIcon();
                    // read SubscribeRec.user.nickName
                    subscribeRecTitleViewNumChatUserNickNameJavaLangStringEmpty = subscribeRecChatUser.getNickName();
                }


                    // build the video count text from the formatted SubscribeRec.user.videoNum
                    subscribeRecChannelInfoViewBAndJavaLangStringUTaskVideoCountCFormatterAndJavaLangStringEmpty0 = CountFormatter.format(subscribeRecChatUserUTaskVideoCount) + " \u4e2a\u89c6\u9891";
        }
        // The same mask gates the writes, so all four views update together, and null values are
        // passed straight on to loadImage and setText.
        if ((dirtyFlags & 0x3L) != 0) {
            com.yixia.youguo.util.BindingAdapters.loadImage(this.avatarView, subscribeRecAvatarViewNumUserIconJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelInfoView, subscribeRecChannelInfoViewBAndJavaLangStringUTaskVideoCountCFormatterAndJavaLangStringEmpty0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, subscribeRecLabelViewJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subscribeRecTitleViewNumChatUserNickNameJavaLangStringEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): SubscribeRec
        flag 1 (0x2l): set by invalidateAll
    flag mapping end*/
}
