/*
 * Holds the views of one comment row: avatar, nickname, time, IP, content, reply and delete
 * buttons, and the praise widget. inflate builds discuss_item and hands its root to bind. bind
 * looks up each child by id and fails on the first one missing, so the layout must keep every one
 * of these ids. Fields are final, so a binding stays tied to one inflated row.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.ItemDeleteWidget;
import com.yixia.youguo.page.video.widget.ItemPraiseWidget;

/**
 * View binding for discuss_item, one comment in the video comment list.
 */
public final class DiscussItemBinding implements ViewBinding {
    /**
     * bind casts the root, so discuss_item's top view must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ItemDeleteWidget btnDelete;

    /**
     * This is the common UI Button, not android.widget.Button.
     */
    @NonNull
    public final Button btnReply;

    @NonNull
    public final ItemPraiseWidget commentView;

    /**
     * A Fresco view, so the avatar is set by image URI rather than by bitmap.
     */
    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvContent;

    /**
     * A separate TextView, distinct from time and IP, which the layout places between other text.
     */
    @NonNull
    public final TextView tvDot1;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTime;

    public DiscussItemBinding(@NonNull ConstraintLayout rootView, @NonNull ItemDeleteWidget btnDelete, @NonNull Button btnReply, @NonNull ItemPraiseWidget commentView, @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvDot1, @NonNull TextView tvIp, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnReply = btnReply;
        this.commentView = commentView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvDot1 = tvDot1;
        this.tvIp = tvIp;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is built unattached, the usual case before a list holder
        // takes it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach false makes inflate return the row's own root, which bind needs. parent, when
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.discuss_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static DiscussItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the break leaves it naming the child that was not
        // found.
        int id;
        missingId: {
            // Lookups run in a fixed order: delete, reply, praise widget, avatar, content, dot,
            // IP, nickname, time.
            id = R.id.btn_delete;
            ItemDeleteWidget btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_reply;
            Button btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }

            id = R.id.comment_view;
            ItemPraiseWidget commentView = ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_dot1;
            TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot1 == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reaching here means all nine children were found.
            return new DiscussItemBinding((ConstraintLayout) rootView, btnDelete, btnReply, commentView, ivAvatar, tvContent, tvDot1, tvIp, tvNickname, tvTime);
        }
        // The id becomes its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
