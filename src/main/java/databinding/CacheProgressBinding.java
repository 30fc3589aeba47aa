/*
 * Binds the five children of cache_progress, a layout showing a video's cache state: the progress
 * bar and the cancel, retry, size and status texts. The layout is merged into a parent, so inflate
 * always attaches to that parent and the parent becomes rootView. bind looks each child up under
 * the given root and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

/**
 * View binding for cache_progress, the status line of a cached or caching video.
 */
public final class CacheProgressBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ProgressBar cacheProgress;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvStatus;

    /**
     * Stores the views as given with no lookup, so callers that bypass bind must pass a matching
     * set.
     */
    public CacheProgressBinding(@NonNull View rootView, @NonNull ProgressBar cacheProgress, @NonNull TextView tvCancel, @NonNull TextView tvRetry, @NonNull TextView tvSize, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.cacheProgress = cacheProgress;
        this.tvCancel = tvCancel;
        this.tvRetry = tvRetry;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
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
    public static CacheProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so a null parent fails here with an
        // exception naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cache_progress, parent);
        // Returns a binding rooted at parent. Its lookups run over the parent's children, which
        // now include the merged views.
        return bind(parent);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static CacheProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cacheProgress;
            ProgressBar cacheProgress = ViewBindings.findChildViewById(rootView, id);
            if (cacheProgress == null) {
                // The labelled break skips the return while id still holds the missing view's id.
                // For example, a missing tvRetry leaves id equal to R.id.tvRetry for the message.
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new CacheProgressBinding(rootView, cacheProgress, tvCancel, tvRetry, tvSize, tvStatus);
        }
        // getResourceName turns the int id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
