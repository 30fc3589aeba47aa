/*
 * Data binding for the message child screen, giving typed access to a FrameLayout container and a
 * TopNavigationWidgets bar, with no bindable variables. All inflate overloads reach
 * ViewDataBinding.inflateInternal with activity_index_message_child. Both bind overloads reach
 * ViewDataBinding.bind with that layout, substituting DataBindingUtil's default component when the
 * caller supplies none.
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

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class MessageChildBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TopNavigationWidgets topWidget;

    public MessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, TopNavigationWidgets topWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topWidget = topWidget;
    }

    @NonNull
    public static MessageChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // supplies layout parameters, as LayoutInflater defines.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_index_message_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MessageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the returned root has no parent and no
        // layout parameters taken from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_index_message_child, null, false, component);
    }

    public static MessageChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageChildBinding) ViewDataBinding.bind(component, view, R.layout.activity_index_message_child);
    }
}
