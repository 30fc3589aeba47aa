/*
 * Data-binding holder for the fragment_qrcode_web_login layout that keeps direct references to two
 * SubmitButton views and one AppCompatTextView. Its static factories either wrap a view that is
 * already inflated or inflate the layout. The short overloads fill in DataBindingUtil's default
 * component and forward to the full overloads, which call ViewDataBinding and cast the result to
 * this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public abstract class FragmentQrcodeWebLoginBinding extends ViewDataBinding {

    @NonNull
    public final SubmitButton btnCancel;

    @NonNull
    public final SubmitButton btnOk;

    @NonNull
    public final AppCompatTextView tvMsg;

    /**
     * Stores each view reference once, so the final fields stay fixed for the life of the binding.
     * The local field count goes to ViewDataBinding unchanged.
     */
    public FragmentQrcodeWebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButton btnCancel, SubmitButton btnOk, AppCompatTextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
    }

    public static FragmentQrcodeWebLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrcodeWebLoginBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Binds against the fixed layout id, and the cast assumes that the binding produced for
        // that id is this type.
        return (FragmentQrcodeWebLoginBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_qrcode_web_login);
    }

    @NonNull
    public static FragmentQrcodeWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrcodeWebLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQrcodeWebLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentQrcodeWebLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qrcode_web_login, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentQrcodeWebLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent and false means the inflated tree comes back unattached to any
        // parent.
        return (FragmentQrcodeWebLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qrcode_web_login, null, false, bindingComponent);
    }
}
