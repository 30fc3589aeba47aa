/*
 * Abstract data binding for the fragment_mobile_change_success layout, exposing its SubmitButton
 * as btnOk. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * every bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

/**
 * Base for bindings of fragment_mobile_change_success: the confirmation after a phone number change.
 */
public abstract class SubmitLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final SubmitButton btnOk;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and btnOk is the view the concrete
     * binding found in the inflated tree.
     */
    public SubmitLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SubmitButton btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }

    @NonNull
    public static SubmitLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is made without a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubmitLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; the
        // result is the binding of the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_change_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SubmitLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_change_success, null, false, component);
    }

    public static SubmitLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubmitLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_mobile_change_success, so the
        // library returns this binding type.
        return (SubmitLayoutBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_mobile_change_success);
    }
}
