/*
 * Abstract data binding for the message list fragment layout, holding its list, refresh layout and
 * top navigation views. Every static inflate method calls ViewDataBinding.inflateInternal with the
 * fragment_index_message layout, and every bind method calls ViewDataBinding.bind with it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class IndexMessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopNavigationWidgets topNavigation;

    /**
     * Parameter names differ from field names: listView fills recyclerView, smartRef fills
     * refreshLayout and topWidget fills topNavigation. All three fields are final and set only
     * here.
     */
    public IndexMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, SmartRefreshLayout smartRef, TopNavigationWidgets topWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = listView;
        this.refreshLayout = smartRef;
        this.topNavigation = topWidget;
    }

    @NonNull
    public static IndexMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndexMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IndexMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index_message, root, attachToRoot, component);
    }

    @NonNull
    public static IndexMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndexMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached; the caller must add it to a
        // parent.
        return (IndexMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index_message, null, false, component);
    }

    public static IndexMessageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndexMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view is the root of a
        // fragment_index_message layout.
        return (IndexMessageFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_index_message);
    }
}
