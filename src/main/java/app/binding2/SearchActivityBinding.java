/*
 * Gives typed access to the single FrameLayout container of the activity_search layout through an
 * abstract data-binding class. inflate creates that layout, and bind wraps a root already inflated
 * from it. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with the activity_search id. The container field is
 * set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is returned with no parent and without being attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflater size the layout params, and attachToRoot true also adds
        // the inflated view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_search, because the library
        // chooses the binding class by that layout id.
        return (SearchActivityBinding)bind(component, view, R.layout.activity_search);
    }
}
