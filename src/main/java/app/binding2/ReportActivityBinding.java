/*
 * Binds the activity_report layout and exposes a SubmitButton, a RecyclerView, a top navigation
 * widget and a title TextView. Each inflate overload and each bind overload comes down to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class ReportActivityBinding extends ViewDataBinding {

    @NonNull
    public final SubmitButton btnOk;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopNavigationWidgets topToolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are assigned once from the arguments; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButton btnOk, RecyclerView recyclerView, TopNavigationWidgets topToolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
        this.topToolbar = topToolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Detached inflation: no parent is given and attachToRoot is false, so the caller must add
     * getRoot() to a container.
     */
    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReportActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    /**
     * root may be null; when attachToRoot is true, the inflater adds the inflated layout to root.
     */
    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReportActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    public static ReportActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so the view must come from
     * activity_report.
     */
    @Deprecated
    public static ReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_report);
    }
}
