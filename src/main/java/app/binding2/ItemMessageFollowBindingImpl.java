/*
 * Implements the follow-message row binding. It holds one GeneralMessageBean and turns it into the
 * avatar image, the user nick, a formatted follow time and the follow button's relation state.
 * setMessage stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and requestRebind
 * then leads to executeBindings. That method snapshots and clears the flags under the lock and
 * pushes the values to the views when either bit is set. The five views come from the array that
 * mapBindings fills, with index 0 as the root layout.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.know.library.util.TimeUtil;
import com.yixia.youguo.R;
import com.yixia.youguo.page.message.response.GeneralMessageBean;

public class ItemMessageFollowBindingImpl extends ItemNewFansBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so the bindings array holds only the five views that the layout marks for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMessageFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, avatar at 1, user name at 2, like time at 3 and follow button at
        // 4, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMessageFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yixia.youguo.widget.FollowWidget) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag of each captured view, and setRootTag then marks the root as
        // belonging to this binding.
        this.followButton.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeTimeText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag and lies inside the 0x3 mask, so the next
                // executeBindings rewrites every view even if no message has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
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
        // 13 is the only id this binding accepts; any other id leaves state unchanged and returns
        // false.
        if (13 == variableId) {
            setMessage((GeneralMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable GeneralMessageBean Message) {
        this.message = Message;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a message set just after invalidateAll still gets
            // a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 13 before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String messageTime = null;
        int messageMessageVmRelation = 0;
        String messageSenderUserBeanIcon = null;
        com.yixia.youguo.page.message.response.SenderUserBean messageSenderUserBean = null;
        java.lang.String stringTimeUtilDateToStringMessageCreateTimeMessageTimeJavaLangObjectLikeTime = null;
        java.lang.String messageSenderUserBeanNick = null;
        long messageCreateTime = 0;

        synchronized(this) {
            // Copying and zeroing under the lock means that a setMessage arriving during a bind
            // sets a fresh bit and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralMessageBean message = this.message;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every read falls back: relation 0, icon and nick null, and
                // create time 0, which is still formatted and inserted into message_follow_time.
                if (message != null) {
                    // read message.senderUserBean
                    messageSenderUserBean = message.getSenderUserBean();
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                }
                // read message.senderUserBean.relation
                messageMessageVmRelation = ((messageSenderUserBean) != null) ? messageSenderUserBean.getRelation() : 0;
                // read message.senderUserBean.icon
                messageSenderUserBeanIcon = ((messageSenderUserBean) != null) ? messageSenderUserBean.getIcon() : null;
                // read TimeUtil.dateToString(message.createTime)
                stringTimeUtilDateToStringMessageCreateTimeMessageTimeJavaLangObjectLikeTime = TimeUtil.INSTANCE.dateToString(messageCreateTime);
                // read message_follow_time filled with the formatted create time
                messageTime = likeTimeText.getResources().getString(R.string.message_follow_time, stringTimeUtilDateToStringMessageCreateTimeMessageTimeJavaLangObjectLikeTime);
                // read message.senderUserBean.nick
                messageSenderUserBeanNick = ((messageSenderUserBean) != null) ? messageSenderUserBean.getNick() : null;
        }
        // Uses the same mask as the read block, so views are written only in a pass where their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The relation value sets the follow button's state through the app's binding adapter,
            // and the icon value goes to the avatar through loadImage.
            com.yixia.youguo.util.BindingAdapters.setRelation(this.followButton, messageMessageVmRelation);
            com.yixia.youguo.util.BindingAdapters.loadImage(this.avatarView, messageSenderUserBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTimeText, messageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, messageSenderUserBeanNick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
