/*
 * Declares the four views of the casting fragment (device list, loading container, refresh button
 * and top bar) and the factories that build a binding from fragment_project_screen. Both the
 * inflating and the binding overloads end in ViewDataBinding calls with that layout id. The
 * versions without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies the views through the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

/**
 * Base for bindings of fragment_project_screen: the casting devices found, a refresh button, and
 * the container that shows the loading and empty states.
 */
public abstract class FragmentProjectScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final FrameLayout loadContainer;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final TopNavigationWidgets topNavigation;

    /**
     * The subclass passes 0 as _localFieldCount. The four view fields are final and never
     * reassigned.
     */
    public FragmentProjectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView deviceList, FrameLayout loadContainer, ImageView refreshButton, TopNavigationWidgets topNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceList = deviceList;
        this.loadContainer = loadContainer;
        this.refreshButton = refreshButton;
        this.topNavigation = topNavigation;
    }

    @NonNull
    public static FragmentProjectScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the fragment must return or add the root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_screen, null, false, component);
    }

    public static FragmentProjectScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_project_screen.
        return (FragmentProjectScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_project_screen);
    }
}
