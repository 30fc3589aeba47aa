/*
 * View binding for the night cover layout. It holds a cover image of the video-core ImageView
 * type, a plain android ImageView, a ConstraintLayout and a description TextView. inflate attaches
 * layout_video_feed_night_cover into the parent, and bind then resolves the four ids below that
 * parent. bind returns a binding only when all four are found; otherwise it throws with the
 * missing id's resource name.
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

import com.yixia.dlna.R;
import com.yixia.module.video.core.view.ImageView;

public final class NightCoverBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivCover;

    /**
     * Fully qualified because the imported name ImageView already refers to the video-core type
     * used for ivCover.
     */
    @NonNull
    public final android.widget.ImageView ivTagVr;

    @NonNull
    public final ConstraintLayout layoutCover;

    @NonNull
    public final TextView tvDes;

    public NightCoverBinding(@NonNull View rootView,
                             @NonNull ImageView ivCover,
                             @NonNull android.widget.ImageView ivTagVr,
                             @NonNull ConstraintLayout layoutCover,
                             @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivTagVr = ivTagVr;
        this.layoutCover = layoutCover;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NightCoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly so that a null parent fails with the message "parent". The layout is
        // attached into parent and bind searches parent, so nothing can be bound without it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views are added to parent and the returned view is ignored; bind(parent)
        // then searches parent.
        inflater.inflate(com.yixia.youguo.R.layout.layout_video_feed_night_cover, parent);
        return bind(parent);
    }

    @NonNull
    public static NightCoverBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so breaking out of this block leaves the id that
        // failed. For example, a missing cover leaves id as R.id.iv_cover and no further lookups
        // run.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_tag_vr;
            android.widget.ImageView ivTagVr = ViewBindings.findChildViewById(rootView, id);
            if (ivTagVr == null) {
                break missingId;
            }

            id = com.yixia.youguo.R.id.layout_cover;
            ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutCover == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            return new NightCoverBinding(rootView, ivCover, ivTagVr, layoutCover, tvDes);
        }
        // Reached only through a break. The message carries that id's resource name; for instance,
        // a failed tv_des lookup names tv_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
