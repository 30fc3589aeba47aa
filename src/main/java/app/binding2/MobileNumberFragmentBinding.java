/*
 * Abstract data binding for the mobile number fragment, exposing its input field and submit
 * button. Every inflate method calls ViewDataBinding.inflateInternal with the
 * fragment_mobile_number layout, and every bind method calls ViewDataBinding.bind with it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public abstract class MobileNumberFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputEditText;
    @NonNull
    public final SubmitButton submitButton;

    /**
     * btnOk fills submitButton and editInput fills inputEditText; the parameters come button
     * first, the reverse of the field declaration order.
     */
    public MobileNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButton btnOk, AppCompatEditText editInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnOk;
        this.inputEditText = editInput;
    }

    @NonNull
    public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MobileNumberFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_number, root, attachToRoot, component);
    }

    @NonNull
    public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned view
        // itself.
        return (MobileNumberFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_number, null, false, component);
    }

    public static MobileNumberFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileNumberFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_mobile_number layout.
        return (MobileNumberFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mobile_number);
    }
}
