/*
 * Holds the item_reply_comment views without data binding: a ConstraintLayout root and ten child
 * views. bind looks up each child by id in a fixed order. The first lookup that returns null falls
 * through to a NullPointerException naming that id, so a returned binding always has every field
 * set. inflate creates the layout detached, optionally adds it to the parent, then runs bind on
 * it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.ItemDeleteWidget;
import com.yixia.youguo.page.video.widget.ItemPraiseWidget;

public final class ItemReplyCommentBinding implements ViewBinding {
    @NonNull
    public final ItemDeleteWidget btnDelete;

    @NonNull
    public final Button btnReply;

    @NonNull
    public final TextView iconAuthor;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    /**
     * The layout's top-level ConstraintLayout. getRoot returns it as View and getRootLayout
     * returns it with the narrower type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final AppCompatImageView tvDot;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ItemPraiseWidget tvPraise;

    /**
     * Only stores references. bind does the null checks before calling this.
     */
    public ItemReplyCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ItemDeleteWidget btnDelete,
            @NonNull Button btnReply, @NonNull TextView iconAuthor, @NonNull SimpleDraweeView ivAvatar,
            @NonNull TextView tvContent, @NonNull TextView tvDateTime, @NonNull AppCompatImageView tvDot,
            @NonNull TextView tvIp, @NonNull TextView tvName, @NonNull ItemPraiseWidget tvPraise) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnReply = btnReply;
        this.iconAuthor = iconAuthor;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvDot = tvDot;
        this.tvIp = tvIp;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
    }

    @NonNull
    public static ItemReplyCommentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when one fails the error code after the nested ifs
        // reports exactly that view. For example, if btn_reply is absent, id equals R.id.btn_reply
        // at the throw.
        int id = R.id.btn_delete;
        ItemDeleteWidget btnDelete = (ItemDeleteWidget)ViewBindings.findChildViewById(rootView, id);
        if (btnDelete != null) {
            id = R.id.btn_reply;
            Button btnReply = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnReply != null) {
                id = R.id.icon_author;
                TextView iconAuthor = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (iconAuthor != null) {
                    // This lookup, and those for tv_content and tv_name, read their ids from a
                    // separately qualified R class instead of the app's R.
                    id = com.yixia.dlna.R.id.iv_avatar;
                    SimpleDraweeView ivAvatar = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
                    if (ivAvatar != null) {
                        id = com.yixia.dlna.R.id.tv_content;
                        TextView tvContent = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvContent != null) {
                            id = R.id.tv_date_time;
                            TextView tvDateTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvDateTime != null) {
                                id = R.id.tv_dot;
                                AppCompatImageView tvDot = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                if (tvDot != null) {
                                    id = R.id.tv_ip;
                                    TextView tvIp = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvIp != null) {
                                        id = com.yixia.dlna.R.id.tv_name;
                                        TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvName != null) {
                                            id = R.id.tv_praise;
                                            ItemPraiseWidget tvPraise = (ItemPraiseWidget)ViewBindings.findChildViewById(rootView, id);
                                            // Reached only after all ten lookups succeed. The root
                                            // is cast to ConstraintLayout, so binding a view with
                                            // another root type throws ClassCastException.
                                            if (tvPraise != null)
                                                return new ItemReplyCommentBinding((ConstraintLayout)rootView, btnDelete, btnReply, iconAuthor, ivAvatar, tvContent, tvDateTime, tvDot, tvIp, tvName, tvPraise);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        // The exception type is NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the item root that bind
        // expects; parent only supplies layout parameters. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_reply_comment, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
