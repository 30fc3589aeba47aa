/*
 * Abstract data binding for an alert layout with a title, a message, OK and cancel buttons, and
 * two divider views, all held as final fields. It declares no variables. The static overloads
 * build the binding from an inflated or existing view, substituting DataBindingUtil's default
 * component when none is given. The layout resource is taken from the imported R class of a second
 * module.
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

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.Button;

public abstract class LayoutUiAlertBinding extends ViewDataBinding {
  @NonNull
  public final View dividerActionMenu;

  /**
   * This Button is the common UI module's class imported above, not android.widget.Button.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names differ from the fields they fill: actionMenuDivider goes to dividerActionMenu,
   * btnCancel to cancelButton, btnOk to okButton, lineDividing to lineDivider, msgTv to msgText
   * and titleTv to titleText. Callers must pass the views in this order.
   */
  public LayoutUiAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionMenuDivider, Button btnCancel, Button btnOk, View lineDividing,
      TextView msgTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerActionMenu = actionMenuDivider;
    this.cancelButton = btnCancel;
    this.okButton = btnOk;
    this.lineDivider = lineDividing;
    this.msgText = msgTv;
    this.titleText = titleTv;
  }

  public static LayoutUiAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUiAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to the library's bind, which builds the binding for this
    // layout's ID; the result is cast to this type.
    return (LayoutUiAlertBinding)bind(component, view, R.layout.layout_ui_alert);
  }

  @NonNull
  public static LayoutUiAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the alert layout and creates its binding; attachToRoot controls
    // whether the view is added to root.
    return (LayoutUiAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ui_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with no root and attachToRoot false.
    return (LayoutUiAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ui_alert, null, false, component);
  }
}
