/*
 * Fills a message list item from a GeneralMessageBean and an optional fallback title string. Each
 * of the two setters stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the lock and updates only the views whose inputs changed.
 * Bit 0x1 gates everything derived from the message, bit 0x2 only the title, and 0x4 forces both
 * paths. The message's own title wins when it is not empty; otherwise the title variable is shown.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yixia.know.library.util.TimeUtil;
import com.yixia.youguo.R;
import com.yixia.youguo.page.message.response.GeneralMessageBean;
import com.yixia.youguo.util.BindingAdapters;
import com.yixia.youguo.util.TextUtil;

public class GeneralMessageItemBinding extends ItemSystemMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills a nine-slot array. These three views are found by id at slots 6 to 8,
        // and the superclass receives them with the rest.
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tvMessageDetail, 8);
    }

    public GeneralMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public GeneralMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.Space) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.itemRoot.setTag(null);
        this.ivMessageIcon.setTag(null);
        this.messageDetailGroup.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x7, so this
                // one bit makes the next pass rewrite every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setMessage and id 20 to setMessageTitle, the same ids those setters pass
        // to notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (13 == variableId) {
            setMessage((com.yixia.youguo.page.message.response.GeneralMessageBean) variable);
        }
        else if (20 == variableId) {
            setMessageTitle((java.lang.String) variable);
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass lands in the fresh flags for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMessageTitle(@Nullable java.lang.String Title) {
        this.mMessageTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so the branches below work
            // on a fixed set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralMessageBean message = mMessage;
        String titleMessageTitle = mMessageTitle;
        String dateToStringMessageCreateTime;
        String messageCover;
        String messageTitle;
        int ivMessageIconVisibility;
        String messageContent;
        boolean isEmptyMessageTitle;
        int messageDetailGroupVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            // Cover, content, time and both visibilities depend only on the message. They are
            // recomputed when bit 0x1 or 0x4 is set, so a change to the title variable alone skips
            // them.
            if ((dirtyFlags & 0x5L) != 0) {
                long messageCreateTime;
                String messageJumpUrl;
                if (message != null) {
                    messageCreateTime = message.getCreateTime();
                    messageCover = message.getCover();
                    messageJumpUrl = message.getJumpUrl();
                    messageContent = message.getContent();
                } else {
                    // A null message sends 0 and nulls through the same formatting and emptiness
                    // checks as a real message.
                    messageCreateTime = 0L;
                    messageCover = null;
                    messageJumpUrl = null;
                    messageContent = null;
                }
                dateToStringMessageCreateTime = TimeUtil.INSTANCE.dateToString(messageCreateTime);
                TextUtil textUtil = TextUtil.INSTANCE;
                boolean isEmptyMessageCover = textUtil.isEmpty(messageCover);
                boolean isEmptyMessageJumpUrl = textUtil.isEmpty(messageJumpUrl);
                if ((dirtyFlags & 0x5L) != 0) {
                    // These higher bits note which way each emptiness check went; the view updates
                    // below test only the low three bits.
                    dirtyFlags |= isEmptyMessageCover ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isEmptyMessageJumpUrl ? 0x10L : 0x8L;
                }
                // An empty jump URL hides the whole detail group and an empty cover hides the
                // icon. For example, a message with a cover but no jump URL shows the icon and
                // hides the details.
                messageDetailGroupVisibility = isEmptyMessageJumpUrl ? View.GONE : View.VISIBLE;
                ivMessageIconVisibility = isEmptyMessageCover ? View.GONE : View.VISIBLE;
            } else {
                dateToStringMessageCreateTime = null;
                messageCover = null;
                messageDetailGroupVisibility = 0;
                ivMessageIconVisibility = 0;
                messageContent = null;
            }
            // The message's title is read on any dirty bit, 0x2 alone included, because choosing
            // the displayed title needs both inputs.
            if (message != null) {
                messageTitle = message.getTitle();
            } else {
                messageTitle = null;
            }
            isEmptyMessageTitle = TextUtil.INSTANCE.isEmpty(messageTitle);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isEmptyMessageTitle ? 0x100L : 0x80L;
            }
        } else {
            messageTitle = null;
            dateToStringMessageCreateTime = null;
            messageCover = null;
            messageDetailGroupVisibility = 0;
            isEmptyMessageTitle = false;
            ivMessageIconVisibility = 0;
            messageContent = null;
        }
        // An empty title from the message falls back to the MessageTitle variable
        if ((dirtyFlags & 0x7L) != 0) {
            if (!isEmptyMessageTitle) {
                // Example: a message titled "" with the title variable "System notice" leaves
                // "System notice" in place, while a message titled "Reply" replaces it with
                // "Reply".
                titleMessageTitle = messageTitle;
            }
        } else {
            // With no dirty bits, neither update block below runs, so this value is never applied.
            titleMessageTitle = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The body views change only on bit 0x1 or 0x4, the same condition under which their
            // values were computed above.
            BindingAdapters.loadImage(this.ivMessageIcon, messageCover);
            this.ivMessageIcon.setVisibility(ivMessageIconVisibility);
            this.messageDetailGroup.setVisibility(messageDetailGroupVisibility);
            TextViewBindingAdapter.setText(this.tvMessageContent, messageContent);
            TextViewBindingAdapter.setText(this.tvMessageTime, dateToStringMessageCreateTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is rewritten on any of the three bits, since either input can change which
            // string wins.
            TextViewBindingAdapter.setText(this.tvMessageTitle, titleMessageTitle);
        }
    }
    // Dirty flags: 0x1 Message, 0x2 MessageTitle, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
