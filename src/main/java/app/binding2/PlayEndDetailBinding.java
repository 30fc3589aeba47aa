/*
 * Holds the fourteen named views of the play-end detail layout, found once by id under a root
 * view. inflate attaches the layout to the given parent and binds against that parent, so getRoot
 * returns the parent, not a new child view. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. A layout that drops or renames any of these
 * views therefore fails at bind time rather than at first use.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public final class PlayEndDetailBinding implements ViewBinding {

    /**
     * The view passed to bind; after inflate this is the parent ViewGroup.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SimpleDraweeView bgCover;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final SubmitButton btnGroup;
    @NonNull
    public final SubmitButton btnQq;
    @NonNull
    public final SubmitButton btnQz;
    @NonNull
    public final Button btnReplay;
    @NonNull
    public final SubmitButton btnWechat;
    @NonNull
    public final SubmitButton btnWeibo;
    @NonNull
    public final SimpleDraweeView ivCover;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutCenter;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    public PlayEndDetailBinding(@NonNull View rootView,
            @NonNull SimpleDraweeView bgCover,
            @NonNull ImageButton btnBack,
            @NonNull SubmitButton btnGroup,
            @NonNull SubmitButton btnQq,
            @NonNull SubmitButton btnQz,
            @NonNull Button btnReplay,
            @NonNull SubmitButton btnWechat,
            @NonNull SubmitButton btnWeibo,
            @NonNull SimpleDraweeView ivCover,
            @NonNull ConstraintLayout layoutBottom,
            @NonNull ConstraintLayout layoutCenter,
            @NonNull TextView tvCountdown,
            @NonNull TextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.bgCover = bgCover;
        this.btnBack = btnBack;
        this.btnGroup = btnGroup;
        this.btnQq = btnQq;
        this.btnQz = btnQz;
        this.btnReplay = btnReplay;
        this.btnWechat = btnWechat;
        this.btnWeibo = btnWeibo;
        this.ivCover = ivCover;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.tvCountdown = tvCountdown;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayEndDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Needed despite the annotation, because inflation attaches the layout to parent and bind
        // then searches under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated layout to parent; its views are then found under parent rather
        // than under a separate inflated root.
        inflater.inflate(R.layout.widget_play_end_detail, parent);
        return bind(parent);
    }

    @NonNull
    public static PlayEndDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup, so leaving the labeled block early keeps the
        // id of the view that was missing.
        missingId:
        {
            id = R.id.bg_cover;
            SimpleDraweeView bgCover = ViewBindings.findChildViewById(rootView, id);
            if (bgCover == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // From here several ids come from a fully qualified R class instead of the imported
            // one. Each must match the id the layout really uses, or the lookup returns null and
            // bind throws.
            id = com.yixia.dlna.R.id.btn_group;
            SubmitButton btnGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnGroup == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.btn_qq;
            SubmitButton btnQq = ViewBindings.findChildViewById(rootView, id);
            if (btnQq == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.btn_qz;
            SubmitButton btnQz = ViewBindings.findChildViewById(rootView, id);
            if (btnQz == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.btn_replay;
            Button btnReplay = ViewBindings.findChildViewById(rootView, id);
            if (btnReplay == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.btn_wechat;
            SubmitButton btnWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnWechat == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.btn_weibo;
            SubmitButton btnWeibo = ViewBindings.findChildViewById(rootView, id);
            if (btnWeibo == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.iv_cover;
            SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_center;
            ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = com.yixia.dlna.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. Argument order must follow the
            // constructor's parameter order, since several arguments share a type and a swap would
            // still compile.
            return new PlayEndDetailBinding(rootView, bgCover, btnBack, btnGroup, btnQq, btnQz,
                    btnReplay, btnWechat, btnWeibo, ivCover, layoutBottom, layoutCenter,
                    tvCountdown, tvTitle, viewLine);
        }
        // Puts the failing id's name in the exception, so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
