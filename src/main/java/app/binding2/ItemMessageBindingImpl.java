/*
 * Fills a like-or-comment message row from one message object: sender avatar and nickname, a cover
 * image, the comment text, a name-and-time line, and whether the comment group shows. setMessage
 * stores the object and sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes both in
 * one locked snapshot. Whenever either bit is set, every view is recomputed from the message. A
 * null message, sender or content falls back to null strings and a zero time instead of failing.
 * The content string is read as colon-separated parts: the first feeds the time line and the
 * second the comment text.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import com.yixia.youguo.R;

public class ItemMessageBindingImpl extends ItemLikeAndCollectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by id, in slot 7; slots 0 to 6 hold the root and the six bound
        // views, which mapBindings locates without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
    }

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root ConstraintLayout at 0, bound views at 1 to 6 and the divider at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags on the root and each bound view once its slot is filled.
        this.commentGroup.setTag(null);
        this.itemRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivOtherAvatar.setTag(null);
        this.tvLikeComment.setTag(null);
        this.tvLikeTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the constructor's call makes the first pass
                // fill every view even before a message is set, using the null fallbacks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, and the value must be a GeneralMessageBean or the cast throws;
        // every other id returns false.
        if (13 == variableId) {
            setMessage((com.yixia.youguo.page.message.response.GeneralMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.yixia.youguo.page.message.response.GeneralMessageBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings swaps the flags
            // to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass works on a local copy of the flags and holds the lock only for the swap, never
        // while views are updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yixia.youguo.page.message.response.GeneralMessageBean message = mMessage;
        java.lang.String messageLikeComment = null;
        com.yixia.youguo.page.message.response.SenderUserBean messageSenderUserBean = null;
        java.lang.String messageContent = null;
        java.lang.String messageSenderUserBeanIcon = null;
        java.lang.String messageCover = null;
        java.lang.String messageSenderUserBeanNick = null;
        java.lang.String likeCommentAndTime = null;
        // Stays 0 when message is null, and that 0 is still passed to dateToString for the time
        // line.
        long messageCreateTime = 0;
        int tvLikeCommentAndroidViewViewVISIBLETvLikeCommentAndroidViewViewGONE = 0;
        boolean emptyString = false;
        java.lang.String[] messageLikeCommentAndroidIdValueOfId = null;
        java.lang.String messageLikeCommentAndroidString32String = null;

        // 0x3 covers setMessage's bit and invalidateAll's bit; if neither is set, nothing is read
        // and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.cover
                    messageCover = message.getCover();
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                    // read message.senderUserBean
                    messageSenderUserBean = message.getSenderUserBean();
                    // read message.content
                    messageContent = message.getContent();
                }


                // read TimeUtil.INSTANCE.dateToString(message.createTime)
                likeCommentAndTime = com.yixia.know.library.util.TimeUtil.INSTANCE.dateToString(messageCreateTime);
                // read TextUtil.INSTANCE.isEmpty(message.content)
                emptyString = com.yixia.youguo.util.TextUtil.INSTANCE.isEmpty(messageContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null sender leaves both the icon URL and the nickname null, and those nulls
                // are what loadImage and setText receive.
                if (messageSenderUserBean != null) {
                    // read message.senderUserBean.icon
                    messageSenderUserBeanIcon = messageSenderUserBean.getIcon();
                    // read message.senderUserBean.nick
                    messageSenderUserBeanNick = messageSenderUserBean.getNick();
                }


                // split(":") breaks at every colon. 'abc:def' gives [abc, def]. 'a:b:c' gives [a,
                // b, c], so the comment shows only b. Text without a colon gives a single element.
                if (messageContent != null) {
                    // read (message.content).split(":")
                    messageLikeCommentAndroidIdValueOfId = messageContent.split(":");
                }

            // read TextUtil.INSTANCE.isEmpty(message.content) ? View.GONE : View.VISIBLE
            tvLikeCommentAndroidViewViewVISIBLETvLikeCommentAndroidViewViewGONE = ((emptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // getFromArray returns null for an index past the end, so content 'hello' yields a
                // null comment text and 'hello' as the first part instead of throwing.
                if (messageLikeCommentAndroidIdValueOfId != null) {
                    // read message.content.split(":")[1]
                    messageLikeComment = androidx.databinding.ViewDataBinding.getFromArray(messageLikeCommentAndroidIdValueOfId, 1);
                    // read message.content.split(":")[0]
                    messageLikeCommentAndroidString32String = androidx.databinding.ViewDataBinding.getFromArray(messageLikeCommentAndroidIdValueOfId, 0);
                }


                // read (message.content.split(":")[0] + " · ") + time
                likeCommentAndTime = (messageLikeCommentAndroidString32String == null ? "" : messageLikeCommentAndroidString32String) + " · " + likeCommentAndTime;
        }
        // The time line is the first part, then ' · ', then the formatted time. Content 'abc:def'
        // shows 'abc · ' followed by the time, and a null first part becomes an empty string,
        // leaving ' · ' followed by the time.
        if ((dirtyFlags & 0x3L) != 0) {
            // commentGroup is GONE when TextUtil reports the content empty and VISIBLE otherwise,
            // so rows without text hide the comment views.
            this.commentGroup.setVisibility(tvLikeCommentAndroidViewViewVISIBLETvLikeCommentAndroidViewViewGONE);
            // The sender icon goes to ivAvatar and the message cover to ivOtherAvatar, both
            // through the app's loadImage adapter.
            com.yixia.youguo.util.BindingAdapters.loadImage(this.ivAvatar, messageSenderUserBeanIcon);
            com.yixia.youguo.util.BindingAdapters.loadImage(this.ivOtherAvatar, messageCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeComment, messageLikeComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeTime, likeCommentAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, messageSenderUserBeanNick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
