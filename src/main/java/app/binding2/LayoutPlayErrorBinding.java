/*
 * Looks up the message TextView of the play-error layout and keeps it with the root view for
 * direct access. inflate adds the layout to the given parent and then binds against the parent
 * itself, so getRoot returns that parent rather than a new child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;

public final class LayoutPlayErrorBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView tvMsg;

    public LayoutPlayErrorBinding(@NonNull View rootView, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static LayoutPlayErrorBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView. If tv_msg is absent, the
        // exception below names it by its resource name.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg);
        if (textView != null) {
            return new LayoutPlayErrorBinding(rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_msg)));
    }

    @NonNull
    public static LayoutPlayErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the new views to parent, because parent is
            // non-null here.
            inflater.inflate(com.yixia.youguo.R.layout.layout_play_error, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
