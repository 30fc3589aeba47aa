/*
 * Plain view binding for the bottom-setting dialog item. inflate builds the item view, then bind
 * looks up its two required children by id. If a child is missing, bind throws a
 * NullPointerException that names the first id it could not find. The root is exposed twice: as a
 * ConstraintLayout through getRootLayout and as a View through getRoot for the ViewBinding
 * interface.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;

public final class BottomSettingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final ImageView ivVip;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public BottomSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip, @NonNull TextView tvSubTitle) {
        this.root = rootView;
        this.ivVip = ivVip;
        this.subTitle = tvSubTitle;
    }

    @NonNull
    public static BottomSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind runs on the item's own root; the view is
        // added to parent by hand only when attachToParent is true.
        View root = inflater.inflate(com.yixia.youguo.R.layout.item_dialog_bottom_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSettingItemBinding bind(@NonNull View rootView) {
        // id holds the id to report if a lookup fails. It starts as ivVip and moves to tvSubTitle
        // only after ivVip is found. Example: ivVip present and tvSubTitle absent gives an
        // exception naming tvSubTitle.
        int id = R.id.ivVip;
        ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVip);
        if (ivVip != null) {
            int id2 = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
            if (tvSubTitle != null) {
                // Casts the root to ConstraintLayout, so the item layout's root must be one.
                return new BottomSettingItemBinding((ConstraintLayout) rootView, ivVip, tvSubTitle);
            }
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
