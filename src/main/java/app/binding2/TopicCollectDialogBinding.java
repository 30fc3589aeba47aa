/*
 * View binding for a layout made of a FrameLayout root and three TextViews. Both inflate overloads
 * inflate the layout without letting the inflater attach it and pass the root to bind. bind looks
 * up each child by id in turn and builds the instance only when all three exist. A missing view
 * stops construction with a NullPointerException that names the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class TopicCollectDialogBinding implements ViewBinding {

    @NonNull
    public final TextView idCancelTextview;

    @NonNull
    public final TextView idConfirmTextview;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleTextview;

    public TopicCollectDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTextview, @NonNull TextView confirmTextview, @NonNull TextView titleTextview) {
        this.rootView = rootView;
        this.idCancelTextview = cancelTextview;
        this.idConfirmTextview = confirmTextview;
        this.titleTextview = titleTextview;
    }

    /**
     * Returns the same object as getRoot, typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TopicCollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicCollectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so bind runs on the detached tree
        // and addView adds it afterwards; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.yx_fragment_topic_collect_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicCollectDialogBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int i = R.id.id_cancel_textview;
        // Each lookup runs only if the previous one succeeded; for example, if the confirm view is
        // missing, the title is never searched and i stays at the confirm id.
        TextView cancelTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_cancel_textview);
        if (cancelTextview != null) {
            i = R.id.id_confirm_textview;
            TextView confirmTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_confirm_textview);
            if (confirmTextview != null) {
                i = R.id.id_title_textview;
                TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_title_textview);
                if (titleTextview != null) {
                    // The cast requires the root to be a FrameLayout; any other root fails with
                    // ClassCastException.
                    return new TopicCollectDialogBinding((FrameLayout) rootView, cancelTextview, confirmTextview, titleTextview);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
