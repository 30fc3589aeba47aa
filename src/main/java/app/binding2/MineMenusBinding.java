/*
 * Holds direct references to the views of a menu layout, found once by id so callers avoid
 * repeated lookups. inflate adds the layout's content to a required parent and binds against that
 * parent, so the parent becomes rootView. bind searches for eleven ids in a fixed order and either
 * returns a complete binding or throws naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.youguo.R;

public final class MineMenusBinding implements ViewBinding {
    /**
     * After inflate this is the parent that was passed in, not a view created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Button cacheButton;

    @NonNull
    public final KVWidget customerWidget;

    @NonNull
    public final KVWidget feedbackWidget;

    @NonNull
    public final KVWidget lastVersionWidget;

    @NonNull
    public final Button mineCollectButton;

    @NonNull
    public final Button mineLikeButton;

    @NonNull
    public final FrameLayout appletLayout;

    @NonNull
    public final KVWidget settingWidget;

    @NonNull
    public final Button watchLaterButton;

    @NonNull
    public final KVWidget yongWidget;

    @NonNull
    public final View blankView;

    /**
     * Parameter order is not field order: settingWidget, watchLaterButton and yongWidget come
     * before appletLayout, and bind passes its locals in this parameter order.
     */
    public MineMenusBinding(@NonNull View rootView, @NonNull Button cacheButton,
            @NonNull KVWidget customerWidget, @NonNull KVWidget feedbackWidget,
            @NonNull KVWidget lastVersionWidget, @NonNull Button mineCollectButton,
            @NonNull Button mineLikeButton, @NonNull KVWidget settingWidget,
            @NonNull Button watchLaterButton, @NonNull KVWidget yongWidget,
            @NonNull FrameLayout appletLayout, @NonNull View blankView) {
        this.rootView = rootView;
        this.cacheButton = cacheButton;
        this.customerWidget = customerWidget;
        this.feedbackWidget = feedbackWidget;
        this.lastVersionWidget = lastVersionWidget;
        this.mineCollectButton = mineCollectButton;
        this.mineLikeButton = mineLikeButton;
        this.settingWidget = settingWidget;
        this.watchLaterButton = watchLaterButton;
        this.yongWidget = yongWidget;
        this.appletLayout = appletLayout;
        this.blankView = blankView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MineMenusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required: the layout is inflated into it and lookups run against it, so a null
        // parent fails early with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, which is why the next
        // line binds parent itself.
        inflater.inflate(R.layout.layout_mine_menus, parent);
        return bind(parent);
    }

    @NonNull
    public static MineMenusBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this block with id still set to that view, skipping the
        // return; only when all eleven succeed is the binding built.
        missingId: {
            id = R.id.btn_cache;
            // findChildViewById returns null when no view under rootView has the id, which is the
            // only way into the error path.
            Button cacheButton = ViewBindings.findChildViewById(rootView, id);
            if (cacheButton == null) {
                break missingId;
            }

            id = R.id.btn_customer;
            KVWidget customerWidget = ViewBindings.findChildViewById(rootView, id);
            if (customerWidget == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            KVWidget feedbackWidget = ViewBindings.findChildViewById(rootView, id);
            if (feedbackWidget == null) {
                break missingId;
            }

            id = R.id.btn_last_version;
            KVWidget lastVersionWidget = ViewBindings.findChildViewById(rootView, id);
            if (lastVersionWidget == null) {
                break missingId;
            }

            id = R.id.btn_mine_collect;
            Button mineCollectButton = ViewBindings.findChildViewById(rootView, id);
            if (mineCollectButton == null) {
                break missingId;
            }

            id = R.id.btn_mine_like;
            Button mineLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (mineLikeButton == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            KVWidget settingWidget = ViewBindings.findChildViewById(rootView, id);
            if (settingWidget == null) {
                break missingId;
            }

            id = R.id.btn_watch_later;
            Button watchLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (watchLaterButton == null) {
                break missingId;
            }

            id = R.id.btn_yong;
            KVWidget yongWidget = ViewBindings.findChildViewById(rootView, id);
            if (yongWidget == null) {
                break missingId;
            }

            id = R.id.flApplet;
            FrameLayout appletLayout = ViewBindings.findChildViewById(rootView, id);
            if (appletLayout == null) {
                break missingId;
            }

            // Lookups stop at the first absent view, so if both btn_setting and view_blank are
            // absent only btn_setting is reported.
            id = R.id.view_blank;
            View blankView = ViewBindings.findChildViewById(rootView, id);
            if (blankView == null) {
                break missingId;
            }

            return new MineMenusBinding(rootView, cacheButton, customerWidget,
                    feedbackWidget, lastVersionWidget, mineCollectButton, mineLikeButton,
                    settingWidget, watchLaterButton, yongWidget, appletLayout, blankView);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
