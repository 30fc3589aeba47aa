/*
 * Holds typed references to the dialog_share layout's views under a ConstraintLayout root: seven
 * share buttons, an extension container, a horizontal scroll view and a close text. It uses plain
 * view binding, not data binding, so nothing is observed or rebound, and the fields are fixed when
 * the object is built. inflate creates the hierarchy and hands it to bind. bind looks up each
 * child by id and constructs the binding only when all of them are found. If a lookup fails, bind
 * throws a NullPointerException naming the missing resource instead of returning a partly filled
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.Button;

public final class DialogShareBinding implements ViewBinding {
    /**
     * The inflated root. getRoot returns it as a View and getRootLayout as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnGroup;

    @NonNull
    public final Button btnLink;

    @NonNull
    public final Button btnQq;

    @NonNull
    public final Button btnQz;

    @NonNull
    public final Button btnSystem;

    @NonNull
    public final Button btnWechat;

    @NonNull
    public final Button btnWeibo;

    @NonNull
    public final FrameLayout extContainer;

    @NonNull
    public final HorizontalScrollView horizontalOnly;

    @NonNull
    public final TextView txtClose;

    /**
     * Takes views that bind has already found and checked; the constructor itself checks nothing.
     */
    public DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGroup,
            @NonNull Button btnLink, @NonNull Button btnQq, @NonNull Button btnQz,
            @NonNull Button btnSystem, @NonNull Button btnWechat, @NonNull Button btnWeibo,
            @NonNull FrameLayout extContainer, @NonNull HorizontalScrollView horizontalOnly,
            @NonNull TextView txtClose) {
        this.rootView = rootView;
        this.btnGroup = btnGroup;
        this.btnLink = btnLink;
        this.btnQq = btnQq;
        this.btnQz = btnQz;
        this.btnSystem = btnSystem;
        this.btnWechat = btnWechat;
        this.btnWeibo = btnWeibo;
        this.extContainer = extContainer;
        this.horizontalOnly = horizontalOnly;
        this.txtClose = txtClose;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached hierarchy with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false so that layout params can be
        // built from it. Attaching happens separately below, so attachToParent true with a null
        // parent fails at parent.addView.
        View root = inflater.inflate(com.yixia.youguo.R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding that view's id. Reaching the return means all ten lookups succeeded.
        missingId: {
            id = R.id.btn_group;
            Button btnGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnGroup == null) {
                break missingId;
            }

            id = R.id.btn_link;
            Button btnLink = ViewBindings.findChildViewById(rootView, id);
            if (btnLink == null) {
                break missingId;
            }

            id = R.id.btn_qq;
            Button btnQq = ViewBindings.findChildViewById(rootView, id);
            if (btnQq == null) {
                break missingId;
            }

            id = R.id.btn_qz;
            Button btnQz = ViewBindings.findChildViewById(rootView, id);
            if (btnQz == null) {
                break missingId;
            }

            id = R.id.btn_system;
            Button btnSystem = ViewBindings.findChildViewById(rootView, id);
            if (btnSystem == null) {
                break missingId;
            }

            id = R.id.btn_wechat;
            Button btnWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnWechat == null) {
                break missingId;
            }

            id = R.id.btn_weibo;
            Button btnWeibo = ViewBindings.findChildViewById(rootView, id);
            if (btnWeibo == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.ext_container;
            FrameLayout extContainer = ViewBindings.findChildViewById(rootView, id);
            if (extContainer == null) {
                break missingId;
            }

            id = R.id.horizontal_only;
            HorizontalScrollView horizontalOnly = ViewBindings.findChildViewById(rootView, id);
            if (horizontalOnly == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.txt_close;
            TextView txtClose = ViewBindings.findChildViewById(rootView, id);
            if (txtClose == null) {
                break missingId;
            }

            // The root is cast without a check, so bind must receive the root of dialog_share
            // itself. A root of another type throws ClassCastException.
            return new DialogShareBinding((ConstraintLayout) rootView, btnGroup, btnLink, btnQq,
                    btnQz, btnSystem, btnWechat, btnWeibo, extContainer, horizontalOnly, txtClose);
        }
        // Labels and variables use separate namespaces in Java, so this local can reuse the
        // label's name. getResourceName turns the numeric id into its resource name, so a missing
        // close text is reported by its txt_close entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
