/*
 * Holds the views of the head of the follow page: the change icon, the change label and the list
 * of recommended users. The layout is a merge, so inflate has to attach it into a parent and binds
 * that parent. bind looks up each child by id and throws on the first one missing. Fields are
 * final and refer to one inflation.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

/**
 * View binding for not_subscribe_head, the recommended-users head of the follow page.
 */
public final class NotSubscribeHeadBinding implements ViewBinding {
    /**
     * For this layout the root is the parent passed to inflate, not a view from the layout itself.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvChange;

    /**
     * Only bind calls this after every lookup has succeeded.
     */
    public NotSubscribeHeadBinding(@NonNull View rootView, @NonNull ImageView ivChange, @NonNull RecyclerView recyclerView, @NonNull TextView tvChange) {
        this.rootView = rootView;
        this.ivChange = ivChange;
        this.recyclerView = recyclerView;
        this.tvChange = tvChange;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a <merge>: it is inflated straight into parent, which then becomes the root.
     */
    @NonNull
    public static NotSubscribeHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so the null check is explicit. A merge layout can't
        // be inflated without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this form attaches, which a merge layout requires; the layout's
        // children become children of parent.
        inflater.inflate(R.layout.not_subscribe_head, parent);
        // Lookups then run over all of parent's children, including any it held before this
        // inflation.
        return bind(parent);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static NotSubscribeHeadBinding bind(@NonNull View rootView) {
        // id follows each lookup so that, after a break, it names the child that was not found.
        int id;
        missingId: {
            // Children are looked up in order: change icon, list, then change label.
            id = R.id.iv_change;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            // All three children were found.
            return new NotSubscribeHeadBinding(rootView, ivChange, recyclerView, tvChange);
        }
        // getResourceName gives the id's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
