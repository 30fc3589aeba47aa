/*
 * Binds the fragment_pay_error layout, whose only exposed view is a Button stored in okButton.
 * Factories without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those overloads pass R.layout.fragment_pay_error to ViewDataBinding
 * and cast the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public abstract class FragmentPayErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  /**
   * The Button type here is the imported ui.view Button class, not android.widget.Button.
   */
  public FragmentPayErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = btnOk;
  }

  public static FragmentPayErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayErrorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pay_error);
  }

  @NonNull
  public static FragmentPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is left
    // unattached.
    return (FragmentPayErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not resolved
    // against a container.
    return (FragmentPayErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_error, null, false, component);
  }
}
