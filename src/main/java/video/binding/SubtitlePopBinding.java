package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.video.core.R;

/**
 * View binding for subtitle_pop, the landscape subtitle panel that slides in from the right.
 */
public final class SubtitlePopBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView list;

    public SubtitlePopBinding(@NonNull View rootView, @NonNull LinearLayout content, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.content = content;
        this.list = list;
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
    public static SubtitlePopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.subtitle_pop, parent);
        return bind(parent);
    }

    /**
     * Children are looked up in a fixed order; the first one missing is named in the exception.
     */
    @NonNull
    public static SubtitlePopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new SubtitlePopBinding(rootView, content, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
