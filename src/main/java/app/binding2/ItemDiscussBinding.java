/*
 * Gives typed access to the child views of the item_discuss row layout through a view binding,
 * with no variables or rebinding. inflate always calls the inflater with attachment off, attaches
 * the row by hand if asked, and hands the row root to bind. bind resolves each of the ten required
 * children by id, drawing the ids from two R classes, and either builds the binding or throws
 * naming the first id it could not find. The root must be a ConstraintLayout, since bind casts it
 * to one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.ItemDeleteWidget;
import com.yixia.youguo.page.video.widget.ItemPraiseWidget;

/**
 * Holds no state beyond its view fields, which are fixed at construction.
 */
public final class ItemDiscussBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ItemDeleteWidget btnDelete;
    
    @NonNull
    public final com.yixia.module.common.ui.view.Button btnReply;
    
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    
    @NonNull
    public final TextView tvContent;
    
    @NonNull
    public final TextView tvDateTime;
    
    @NonNull
    public final TextView tvDot;
    
    @NonNull
    public final TextView tvDot1;
    
    @NonNull
    public final TextView tvIp;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final ItemPraiseWidget tvPraise;
    

    /**
     * Stores the views exactly as given; the null checks happen in bind, not here.
     */
    public ItemDiscussBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ItemDeleteWidget btnDelete, @NonNull com.yixia.module.common.ui.view.Button btnReply, @NonNull com.facebook.drawee.view.SimpleDraweeView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvDateTime, @NonNull TextView tvDot, @NonNull TextView tvDot1, @NonNull TextView tvIp, @NonNull TextView tvName, @NonNull ItemPraiseWidget tvPraise) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnReply = btnReply;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvDot = tvDot;
        this.tvDot1 = tvDot1;
        this.tvIp = tvIp;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the root with its ConstraintLayout type, so callers need no cast.
     */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards lets the inflater use parent only for
        // layout params, while bind always receives the inflated row root rather than the parent
        // that a true flag would return.
        View root = inflater.inflate(R.layout.item_discuss, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscussBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = com.yixia.youguo.R.id.btn_delete;
            ItemDeleteWidget btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.btn_reply;
            com.yixia.module.common.ui.view.Button btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }

            // This id and those for tv_content and tv_name come from the other R class, so they
            // must still resolve to views inside item_discuss.
            id = com.yixia.dlna.R.id.iv_avatar;
            com.facebook.drawee.view.SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.tv_dot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.tv_dot1;
            TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot1 == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all ten views were found.
            id = com.yixia.youguo.R.id.tv_praise;
            ItemPraiseWidget tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            // A root of any other view type fails here with ClassCastException instead of the
            // missing-view error.
            return new ItemDiscussBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnDelete,
                    btnReply, ivAvatar, tvContent, tvDateTime, tvDot, tvDot1, tvIp, tvName, tvPraise);
        }
        // id still holds the id of the failed lookup when control breaks out of the block, so, for
        // example, a missing tv_ip is reported by tv_ip's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
