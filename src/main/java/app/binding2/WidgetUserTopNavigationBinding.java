/*
 * Finds the avatar image and the top nickname text inside a view and keeps both with that view for
 * direct access. inflate adds the widget layout into the parent and binds against the parent, so
 * getRoot returns the parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;

public final class WidgetUserTopNavigationBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final SimpleDraweeView ivAvatar;
    @NonNull
    public final TextView tvNicknameTop;

    public WidgetUserTopNavigationBinding(@NonNull View rootView, @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvNicknameTop) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNicknameTop = tvNicknameTop;
    }

    @NonNull
    public static WidgetUserTopNavigationBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception names the first view that was
        // not found. For example, if the avatar is found but the nickname is not, id has already
        // moved to tv_nickname_top.
        int id = R.id.iv_avatar;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        if (simpleDraweeView != null) {
            id = com.yixia.youguo.R.id.tv_nickname_top;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new WidgetUserTopNavigationBinding(rootView, simpleDraweeView, textView);
            }
        }
        // The message is the fixed prefix followed by the full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WidgetUserTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws a NullPointerException with the message "parent".
        if (parent != null) {
            // With a non-null parent, this call attaches the inflated layout to it.
            inflater.inflate(com.yixia.youguo.R.layout.widget_user_top_navigation, parent);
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
