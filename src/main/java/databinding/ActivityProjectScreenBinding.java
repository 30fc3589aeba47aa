/*
 * Declares the container field of the casting host screen and the factories that produce a binding
 * from activity_project_screen, by inflation or by binding an existing view. The overloads without
 * a component supply DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call ViewDataBinding with the layout id from com.yixia.dlna.R.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

/**
 * Base for bindings of activity_project_screen, the host of the casting fragment.
 */
public abstract class ActivityProjectScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * The subclass passes 0 observable fields. container is final and set once.
     */
    public ActivityProjectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityProjectScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root as well as returned through
        // the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_screen, null, false, component);
    }

    public static ActivityProjectScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_project_screen.
        return (ActivityProjectScreenBinding) ViewDataBinding.bind(component, view, R.layout.activity_project_screen);
    }
}
