/*
 * Binds the fragment_drafts layout: a RecyclerView, the refresh container around it, and a nested
 * binding for the bottom widget. Callers get an instance in one of two ways. They can inflate the
 * layout through ViewDataBinding.inflateInternal, or wrap an already inflated view through
 * ViewDataBinding.bind. The short overloads add DataBindingUtil's default component and forward to
 * the deprecated ones that take it explicitly.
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

public abstract class DraftsFragmentBinding extends ViewDataBinding {

    /**
     * Binding of the included bottom widget; that widget's views are reached through this object,
     * not through fields here.
     */
    @NonNull
    public final WidgetMineVideoEditBtnBinding layoutBottom;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * All three references are stored as given and never reassigned, so they stay tied to the one
     * inflated tree.
     */
    public DraftsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, WidgetMineVideoEditBtnBinding layoutBottom, RecyclerView listView, SmartRefreshLayout smartRef) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.listView = listView;
        this.smartRefresh = smartRef;
    }

    @NonNull
    public static DraftsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DraftsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drafts, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflater adds
     * the inflated tree to root.
     */
    @NonNull
    public static DraftsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DraftsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drafts, root, attachToRoot, component);
    }

    public static DraftsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraftsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DraftsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_drafts);
    }
}
