/*
 * Wraps fragment_mobile_verify and holds two SubmitButtons, an AppCompatEditText input and a
 * vertical divider View as final fields. All inflate and bind overloads resolve through
 * ViewDataBinding with that one layout id. The non-deprecated ones supply DataBindingUtil's
 * default component before delegating. No variables, listeners or state beyond the four view
 * references are kept.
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

public abstract class MobileVerifyBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton btnOk;

  @NonNull
  public final SubmitButton btnSend;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final View lineVertical;

  /**
   * Stores each view under the field of the same name. The views come from the generated subclass
   * that maps the layout.
   */
  public MobileVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnOk, SubmitButton btnSend, AppCompatEditText editInput, View lineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnSend = btnSend;
    this.editInput = editInput;
    this.lineVertical = lineVertical;
  }

  @NonNull
  public static MobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_verify, null, false, component);
  }

  public static MobileVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when view was inflated from
    // fragment_mobile_verify.
    return (MobileVerifyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mobile_verify);
  }
}
