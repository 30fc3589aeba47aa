/*
 * Binds the children of the widget_setting_item layout after it has been inflated straight into a
 * parent container. bind finds four child views by id and throws NullPointerException naming the
 * first missing one. inflate attaches the layout to the given parent and binds that parent, so
 * rootView is the caller's container and not a new view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class SettingItemWidgetBinding implements ViewBinding {
    @NonNull
    public final TextView btnValue;

    @NonNull
    public final AppCompatImageView iconEnterArrow;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Typed as View because inflate passes the caller's parent, not a view created from the
     * layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvKey;

    public SettingItemWidgetBinding(@NonNull View rootView, @NonNull TextView btnValue,
            @NonNull AppCompatImageView iconEnterArrow, @NonNull AppCompatImageView ivIcon,
            @NonNull TextView tvKey) {
        this.rootView = rootView;
        this.btnValue = btnValue;
        this.iconEnterArrow = iconEnterArrow;
        this.ivIcon = ivIcon;
        this.tvKey = tvKey;
    }

    @NonNull
    public static SettingItemWidgetBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the throw below names the first view not
        // found.
        int id = R.id.btn_value;
        TextView btnValue = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (btnValue != null) {
            // These ids, for icon_enter_arrow, iv_icon and tv_key, come from a separately
            // qualified R class, unlike btn_value.
            id = com.yixia.dlna.R.id.icon_enter_arrow;
            AppCompatImageView iconEnterArrow = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (iconEnterArrow != null) {
                id = com.yixia.dlna.R.id.iv_icon;
                AppCompatImageView ivIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = com.yixia.dlna.R.id.tv_key;
                    TextView tvKey = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvKey != null)
                        return new SettingItemWidgetBinding(rootView, btnValue, iconEnterArrow, ivIcon, tvKey);
                }
            }
        }
        // Turns the integer id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull does not stop a null at runtime, so the check here throws NullPointerException
        // with message "parent".
        if (parent != null) {
            // With a non-null parent this two-argument inflate attaches the layout's views to
            // parent. bind(parent) then searches parent, which makes getRoot return the container.
            inflater.inflate(R.layout.widget_setting_item, parent);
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
