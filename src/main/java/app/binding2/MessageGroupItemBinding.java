/*
 * Binds a message group object to a row made of an icon, title, subtitle, unread count and time.
 * setMessage stores the object and sets bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those flags under the lock, and when either bit is set it
 * recomputes every displayed value from the object and pushes it to the views. Inside
 * executeBindings, further bits in a local copy record which branch each derived value took, so
 * later steps test flags instead of re-evaluating the conditions.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.page.message.response.LastMessageBean;
import com.yixia.youguo.page.message.response.MessageGroupBean;
import com.yixia.youguo.util.BindingAdapters;
import com.yixia.youguo.util.DateUtils;
import com.yixia.youguo.util.TextUtil;

public class MessageGroupItemBinding extends ItemMessageRootBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array. Slots 0 to 5 are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGuanFang, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public MessageGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, with index 0 holding the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MessageGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its views, not in slot
        // order. Slot 1 is the icon, and slots 7 and 6 are the two views found by id.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (View) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // The tags only served to locate these views during mapping, so they are cleared here.
        this.ivMessageIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessageCount.setTag(null);
        this.tvMessageSubtitle.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvMessageTitle.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first binding pass, so the row is filled with empty-message values even
        // before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so the next pass rewrites
            // every view.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts; any other id is reported as not set and
        // leaves the binding unchanged.
        if (13 == variableId) {
            setMessage((MessageGroupBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageGroupBean Message) {
        this.mMessage = Message;
        synchronized (this) {
            // 0x1 marks the message as changed. notifyPropertyChanged informs anything observing
            // property 13 on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageGroupBean userInfo = mMessage;
        // Nonzero when the message changed or everything was invalidated; every view update at the
        // end is gated on it.
        long longValue = dirtyFlags & 0x3L;
        boolean showMessageTime = false;
        LastMessageBean userMessageLastMessageBean;
        int userInfoUnRead;
        boolean unReadOver99;
        boolean lastMessageIsNull;
        boolean hasLastMessage;
        int messageCountVisibility;
        String userInfoCover;
        String userInfoName;
        if (longValue != 0L) {
            // A null message is treated as empty: no cover, no name, zero unread and no last
            // message.
            if (userInfo != null) {
                userInfoCover = userInfo.getCover();
                userInfoUnRead = userInfo.getUnRead();
                userInfoName = userInfo.getName();
                userMessageLastMessageBean = userInfo.getLastMessageBean();
            } else {
                userMessageLastMessageBean = null;
                userInfoCover = null;
                userInfoName = null;
                userInfoUnRead = 0;
            }
            // Example: 150 unread sets both unReadOver99 and hasUnread, 5 unread sets only
            // hasUnread, and 0 sets neither.
            unReadOver99 = userInfoUnRead > 99;
            boolean hasUnread = userInfoUnRead > 0;
            lastMessageIsNull = userMessageLastMessageBean == null;
            hasLastMessage = userMessageLastMessageBean != null;
            // Each pair of bits records one outcome: 0x200/0x100 for over 99 or not, 0x800/0x400
            // for unread or not, 0x80/0x40 for last message absent or present, and 0x8/0x4 for
            // last message present or absent.
            if (longValue != 0L) {
                if (unReadOver99) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasUnread) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (lastMessageIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasLastMessage) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // INVISIBLE rather than GONE keeps the count badge's space in the layout when nothing
            // is unread.
            messageCountVisibility = hasUnread ? View.VISIBLE : View.INVISIBLE;
        } else {
            userMessageLastMessageBean = null;
            userInfoCover = null;
            userInfoName = null;
            messageCountVisibility = 0;
            unReadOver99 = false;
            userInfoUnRead = 0;
            lastMessageIsNull = false;
            hasLastMessage = false;
        }

        String userMessageLastMessageContent;
        boolean userMessageLastMessageContentEmpty;
        // Content is read only when a last message exists (0x40), and its emptiness is judged by
        // TextUtil.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (userMessageLastMessageBean != null) {
                userMessageLastMessageContent = userMessageLastMessageBean.getContent();
            } else {
                userMessageLastMessageContent = null;
            }
            userMessageLastMessageContentEmpty = TextUtil.INSTANCE.isEmpty(userMessageLastMessageContent);
        } else {
            userMessageLastMessageContent = null;
            userMessageLastMessageContentEmpty = false;
        }

        long userMessageLastMessageCreateTime;
        boolean hasMessageTime;
        // The creation time is read only when a last message exists (0x8), and it counts as usable
        // only when it is above zero.
        if ((dirtyFlags & 0x8L) != 0L) {
            if (userMessageLastMessageBean != null) {
                userMessageLastMessageCreateTime = userMessageLastMessageBean.getCreateTime();
            } else {
                userMessageLastMessageCreateTime = 0L;
            }
            hasMessageTime = userMessageLastMessageCreateTime > 0L;
        } else {
            userMessageLastMessageCreateTime = 0L;
            hasMessageTime = false;
        }

        // The plain number is built only in the not-over-99 case: 5 unread gives "5", and 0 gives
        // "0", which the INVISIBLE badge hides. Above 99, the text is replaced by "99+" further
        // down.
        String messageCount = (dirtyFlags & 0x100L) != 0L
                ? "" + userInfoUnRead : null;

        boolean showEmptyTips = false;
        if (longValue != 0L) {
            if (hasLastMessage) {
                // A time is shown only when a last message exists and its creation time is
                // positive.
                showMessageTime = hasMessageTime;
            }
            // A missing last message counts as empty content, so the subtitle falls back to the
            // empty-tips string.
            if (lastMessageIsNull) {
                userMessageLastMessageContentEmpty = true;
            }
            if (unReadOver99) {
                messageCount = "99+";
            }
            if (longValue != 0L) {
                // 0x2000/0x1000 record whether the time is shown, and 0x20/0x10 whether the
                // subtitle content is empty.
                if (showMessageTime) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (userMessageLastMessageContentEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            showEmptyTips = userMessageLastMessageContentEmpty;
        } else {
            messageCount = null;
        }

        // When content is not empty (0x10), it is read from the last message again to fill the
        // subtitle.
        if ((dirtyFlags & 0x10L) != 0L && userMessageLastMessageBean != null) {
            userMessageLastMessageContent = userMessageLastMessageBean.getContent();
        }

        String messageTimeText;
        if ((dirtyFlags & 0x2000L) != 0L) {
            long createTime = userMessageLastMessageBean != null
                    ? userMessageLastMessageBean.getCreateTime() : userMessageLastMessageCreateTime;
            // dateAgo receives the creation time along with "MM-dd" as its pattern argument.
            messageTimeText = DateUtils.INSTANCE.dateAgo(createTime, "MM-dd");
        } else {
            messageTimeText = null;
        }

        String subtitleText;
        String timeText;
        if (longValue != 0L) {
            // Example: with no last message, the subtitle is the empty-tips resource string and
            // the time is blank. A last message with content "hi" and time 0 gives "hi" and a
            // blank time.
            subtitleText = showEmptyTips
                    ? tvMessageSubtitle.getResources().getString(R.string.message_item_empty_tips)
                    : userMessageLastMessageContent;
            timeText = !showMessageTime ? "" : messageTimeText;
        } else {
            subtitleText = null;
            timeText = null;
        }

        // The icon and four text views are updated together, and only when bit 0x1 or 0x2 was set;
        // otherwise the pass leaves them untouched.
        if (longValue != 0L) {
            // The cover passed here is null when there is no message.
            BindingAdapters.loadImage(this.ivMessageIcon, userInfoCover);
            TextViewBindingAdapter.setText(this.tvMessageCount, messageCount);
            this.tvMessageCount.setVisibility(messageCountVisibility);
            TextViewBindingAdapter.setText(this.tvMessageSubtitle, subtitleText);
            TextViewBindingAdapter.setText(this.tvMessageTime, timeText);
            TextViewBindingAdapter.setText(this.tvMessageTitle, userInfoName);
        }
    }
}
