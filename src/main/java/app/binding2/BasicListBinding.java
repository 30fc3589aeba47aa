/*
 * Exposes the title bar, the container frame and three controls of activity_basic_list as final
 * fields, and offers inflate and bind entry points for that layout. Each non-deprecated overload
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal to create the views and a matching binding, or
 * ViewDataBinding.bind to wrap a view that already exists. Being abstract, the class is only
 * instantiated through a subclass that passes in the located views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

/**
 * activity_basic_list
 */
public abstract class BasicListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnInfo;
    @NonNull
    public final ImageView btnJumpSearch;
    @NonNull
    public final TextView btnQuick;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final TopNavigationLayout layoutTitle;

    /**
     * The five view parameters are assigned straight to their final fields, so the order a
     * subclass passes them in must match this parameter order.
     */
    public BasicListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnInfo, ImageView btnJumpSearch, TextView btnQuick, FrameLayout layoutContainer, TopNavigationLayout layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfo = btnInfo;
        this.btnJumpSearch = btnJumpSearch;
        this.btnQuick = btnQuick;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static BasicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root gets no layout parameters from a parent,
        // and the caller must attach it later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_list, null, false, component);
    }

    public static BasicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (BasicListBinding) ViewDataBinding.bind(component, view, R.layout.activity_basic_list);
    }
}
