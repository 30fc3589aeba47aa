/*
 * Binds the base_list_layout layout and exposes its RecyclerView and the refresh container around
 * it as final fields. Every static entry point ends in one of two ViewDataBinding calls.
 * inflateInternal inflates the layout and returns this binding, and bind wraps a view that was
 * already inflated from it. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones that take it explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;

public abstract class BaseListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Subclasses pass in the two views already found in the inflated tree, and the count goes to
     * ViewDataBinding unchanged.
     */
    public BaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRef) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRef;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BaseListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_list_layout, null, false, component);
    }

    @NonNull
    public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_list_layout, root, attachToRoot, component);
    }

    /**
     * Takes a view inflated from base_list_layout and returns its binding under the default
     * component.
     */
    public static BaseListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.base_list_layout);
    }
}
