/*
 * Fills a comment-and-reply list item from a GeneralMessageBean: avatars, user name, the full
 * content, the part of the content after a colon, and a line joining the part before the colon
 * with the formatted creation time. setMessage stores the bean, raises bit 0 of mDirtyFlags and
 * requests a rebind, while invalidateAll raises bit 1. executeBindings snapshots and clears the
 * flags under the lock and derives every value from the bean. It writes all six views only when
 * either bit was set. A null bean, or one with no sender, sends null to the matching views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.know.library.util.TimeUtil;
import com.yixia.youguo.page.message.response.GeneralMessageBean;
import com.yixia.youguo.page.message.response.SenderUserBean;
import com.yixia.youguo.util.BindingAdapters;

public class MessageItemBinding extends ItemCommentAndReplyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are placed by id into slots 7 to 9; slots 0 to 6 come from
        // tagged views.
        sViewsWithIds.put(com.yixia.youguo.R.id.line, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.commentGroup, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.tvReplyComment, 9);
    }
    // pending rebind flags: bit 0 = message, bit 1 = invalidate all
    public long mDirtyFlags = -1L;

    public MessageItemBinding(
        @Nullable  androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull   android.view.View root
    ) {
        // Ten slots cover the root, six bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (Group) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
        );
        // The binding tags used for mapping are cleared now that the references are held.
        this.itemRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivOtherAvatar.setTag(null);
        this.tvComment.setTag(null);
        this.tvLikeComment.setTag(null);
        this.tvLikeTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // 13 is the id this binding uses for the message variable, matching notifyPropertyChanged
        // in setMessage; any other id is reported as not handled.
        if (13 == variableId) {
            setMessage((GeneralMessageBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMessage(@Nullable GeneralMessageBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long messageCreateTime;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            messageCreateTime = 0L;
            mDirtyFlags = 0;
        }
        final GeneralMessageBean message = this.mMessage;
        // Mask 0x3 covers both bits, so a full invalidation rebinds the views just as a new
        // message does. With the initial value of -1 every bit is set, so the first pass binds as
        // well.
        long messageDirty = dirtyFlags & 0x3L;
        String contentPrefix = null;
        String senderIcon = null;
        String messageCover;
        String messageContent;
        String senderNick;
        String contentSuffix;
        String prefixAndTime;
        if (messageDirty != 0) {
            SenderUserBean senderUserBean;
            if (message != null) {
                messageCreateTime = message.getCreateTime();
                messageCover = message.getCover();
                senderUserBean = message.getSenderUserBean();
                messageContent = message.getContent();
            } else {
                messageContent = null;
                messageCover = null;
                senderUserBean = null;
            }
            // Runs even when message is null, formatting a create time of 0.
            String createTimeText = TimeUtil.INSTANCE.dateToString(messageCreateTime);
            if (senderUserBean != null) {
                senderIcon = senderUserBean.getIcon();
                senderNick = senderUserBean.getNick();
            } else {
                senderIcon = null;
                senderNick = null;
            }
            // content is "prefix:suffix"
            String[] contentParts;
            if (messageContent != null) {
                // Content "Liked:Nice" gives prefix "Liked" and suffix "Nice". "a:b:c" gives
                // suffix "b" only. Text with no colon becomes the whole prefix, and getFromArray
                // returns null for the missing index 1.
                contentParts = messageContent.split(":");
            } else {
                contentParts = null;
            }
            if (contentParts != null) {
                contentSuffix = ViewDataBinding.getFromArray(contentParts, 1);
                contentPrefix = ViewDataBinding.getFromArray(contentParts, 0);
            } else {
                contentSuffix = null;
            }
            // A null prefix becomes an empty string. So "Liked:Nice" gives "Liked · " followed by
            // the formatted time, and a null message gives " · " followed by the time for 0.
            prefixAndTime = (contentPrefix == null ? "" : contentPrefix) + " \u00b7 " + createTimeText;
        } else {
            prefixAndTime = null;
            messageContent = null;
            messageCover = null;
            senderNick = null;
            contentSuffix = null;
        }
        if (messageDirty != 0) {
            BindingAdapters.loadImage(this.ivAvatar, senderIcon);
            BindingAdapters.loadImage(this.ivOtherAvatar, messageCover);
            TextViewBindingAdapter.setText(this.tvComment, contentSuffix);
            TextViewBindingAdapter.setText(this.tvLikeComment, messageContent);
            TextViewBindingAdapter.setText(this.tvLikeTime, prefixAndTime);
            TextViewBindingAdapter.setText(this.tvUserName, senderNick);
        }
    }
}
