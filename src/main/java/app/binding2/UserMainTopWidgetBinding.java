/*
 * Abstract binding for user_main_top_widget_layout. It exposes a back image, a FollowWidget, a
 * user thumbnail and a name view, plus two bindable values: the user content bean and a followed
 * flag. Every inflate overload returns a concrete subclass from ViewDataBinding.inflateInternal,
 * and bind returns one from ViewDataBinding.bind. That subclass implements setUserContent and
 * setFollowed, while the getters here simply return the fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.response.MainUserContentBean;
import com.yixia.youguo.widget.FollowWidget;

public abstract class UserMainTopWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FollowWidget btnSubmit;

    @NonNull
    public final SimpleDraweeView ivUserThumb;

    @NonNull
    public final TextView tvUserName;

    /**
     * A Boolean, so it can be null as well as true or false. It stays null until something sets
     * it, and getFollowed then returns null.
     */
    @Bindable
    public Boolean followed;

    /**
     * Public and writable. Assigning it directly skips setUserContent, while getUserContent still
     * returns the new value.
     */
    @Bindable
    public MainUserContentBean userContent;

    /**
     * The parameter backBtn is stored in btnBack. Only subclass constructors call this, and each
     * view is assigned once.
     */
    public UserMainTopWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backBtn, FollowWidget btnSubmit, SimpleDraweeView ivUserThumb,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = backBtn;
        this.btnSubmit = btnSubmit;
        this.ivUserThumb = ivUserThumb;
        this.tvUserName = tvUserName;
    }

    /**
     * Abstract here: the object returned by inflate or bind provides the implementation.
     */
    public abstract void setUserContent(@Nullable MainUserContentBean userContent);

    public abstract void setFollowed(@Nullable Boolean followed);

    @NonNull
    public static UserMainTopWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserMainTopWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserMainTopWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserMainTopWidgetBinding>inflateInternal(inflater, R.layout.user_main_top_widget_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserMainTopWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserMainTopWidgetBinding>inflateInternal(inflater, R.layout.user_main_top_widget_layout, null, false, component);
    }

    public static UserMainTopWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMainTopWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another type.
        return (UserMainTopWidgetBinding)ViewDataBinding.bind(component, view, R.layout.user_main_top_widget_layout);
    }

    @Nullable
    public MainUserContentBean getUserContent() {
        // Reads the field directly, so it returns null until a value is stored.
        return this.userContent;
    }

    @Nullable
    public Boolean getFollowed() {
        return this.followed;
    }
}
