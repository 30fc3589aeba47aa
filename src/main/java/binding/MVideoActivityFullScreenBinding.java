/*
 * Entry points for the full-screen video layout. Each inflate and bind overload fills in the
 * default component when none is given and hands off to ViewDataBinding, which produces the
 * binding subclass registered for the layout id. The deprecated overloads take an explicit
 * component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

/**
 * Base for bindings of m_video_activity_full_screen; the player fragment goes into the content view.
 */
public abstract class MVideoActivityFullScreenBinding extends ViewDataBinding {
    public MVideoActivityFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is forwarded to ViewDataBinding as given by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MVideoActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MVideoActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MVideoActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the data binding mapper
        // produces for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.m_video_activity_full_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MVideoActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.m_video_activity_full_screen, null, false, component);
    }

    public static MVideoActivityFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MVideoActivityFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper registered for this layout id produces this class; any other
        // result throws ClassCastException.
        return (MVideoActivityFullScreenBinding) ViewDataBinding.bind(component, view, R.layout.m_video_activity_full_screen);
    }
}
