/*
 * View binding for the clarity_item layout. inflate creates the row's LinearLayout, and bind looks
 * up its ImageView iv_vip and TextView tv_clarity by id. Both inflate overloads go through bind,
 * the single place where views are resolved.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.video.core.R;

/**
 * View binding for clarity_item, one row of the landscape clarity panel.
 */
public final class ClarityItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvClarity;

    public ClarityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip, @NonNull TextView tvClarity) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.tvClarity = tvClarity;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClarityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClarityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching is
        // always left to the next step.
        View root = inflater.inflate(R.layout.clarity_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ClarityItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so when a break leaves the block it holds the id
            // of the view that was not found.
            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.tv_clarity;
            TextView tvClarity = ViewBindings.findChildViewById(rootView, id);
            if (tvClarity == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ClarityItemBinding((LinearLayout) rootView, ivVip, tvClarity);
        }
        // getResourceName gives the full package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
