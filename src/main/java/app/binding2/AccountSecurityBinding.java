/*
 * Holds typed references to the five views of the activity_account_security layout and offers
 * static entry points that either attach to an existing view or inflate a new one. Every bind path
 * ends in ViewDataBinding.bind and every inflate path ends in ViewDataBinding.inflateInternal,
 * both keyed by that layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The data-binding library picks the concrete subclass from
 * the layout id, so each result is cast back to this abstract type.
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

import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class AccountSecurityBinding extends ViewDataBinding {
    @NonNull
    public final KVWidget btnChangePhone;

    @NonNull
    public final KVWidget btnLogoff;

    @NonNull
    public final KVWidget btnWeibo;

    @NonNull
    public final TopNavigationWidgets topBar;

    @NonNull
    public final TextView tvPhone;

    /**
     * Only stores the views it is handed. Whoever maps the layout decides which view lands in
     * which field, and localFieldCount goes straight to ViewDataBinding.
     */
    public AccountSecurityBinding(final Object bindingComponent, final View root, final int localFieldCount, final KVWidget btnChangePhone, final KVWidget btnLogoff, final KVWidget btnWeibo, final TopNavigationWidgets topBar, final TextView tvPhone) {
        super(bindingComponent, root, localFieldCount);
        this.btnChangePhone = btnChangePhone;
        this.btnLogoff = btnLogoff;
        this.btnWeibo = btnWeibo;
        this.topBar = topBar;
        this.tvPhone = tvPhone;
    }
    
    /**
     * Attaches to an already inflated view and does not inflate anything. The view is expected to
     * be the root of activity_account_security.
     */
    public static AccountSecurityBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSecurityBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        return (AccountSecurityBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_security);
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the returned root has no parent.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBinding inflateWithRoot(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Supplying a parent lets it provide the root's layout params, and attachToRoot decides
        // whether the root is also added to it.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflateWithRootAndComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        return (AccountSecurityBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_account_security, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        return (AccountSecurityBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_account_security, null, false, component);
    }
}
