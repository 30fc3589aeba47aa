/*
 * Holds the cancel button, the confirm button and the message text of a dialog layout. Every
 * inflate overload ends in inflateInternal with the same layout resource, and bind casts the
 * binding found for an existing view. The subclass that the inflate calls return is not shown
 * here, but it has to accept these three views in the constructor's order.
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

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public abstract class DialogRelieveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView msgTv;

  /**
   * Parameter order is the contract with subclasses: cancel button, then confirm button, then
   * message text. Swapping the two buttons compiles but wires each button's handlers to the wrong
   * control.
   */
  public DialogRelieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView msgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.msgTv = msgTv;
  }

  @NonNull
  public static DialogRelieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then continues through the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRelieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached form, but lets the caller choose the parent and whether the view is
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRelieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_relieve_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRelieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_relieve_binding, null, false, component);
  }

  public static DialogRelieveBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout than the one named here.
    return (DialogRelieveBinding)ViewDataBinding.bind(component, view, R.layout.dialog_relieve_binding);
  }
}
