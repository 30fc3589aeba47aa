/*
 * Gives typed access to one domain row. inflate creates the row's views, and bind finds the single
 * text child and wraps it with the root. bind needs a FrameLayout root holding a domain_text
 * child; otherwise it throws.
 */
package binding;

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

/**
 * View binding for item_domain, one field in the domain list.
 */
public final class ItemDomainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView domainText;

    public ItemDomainBinding(@NonNull FrameLayout rootView, @NonNull TextView domainText) {
        this.rootView = rootView;
        this.domainText = domainText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the row has no layout params from a
        // parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; parent is passed only so it can supply layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.item_domain, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemDomainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.domain_text;
            TextView domainText = ViewBindings.findChildViewById(rootView, id);
            if (domainText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ItemDomainBinding((FrameLayout) rootView, domainText);
        }
        // getResourceName gives the full package-qualified name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
