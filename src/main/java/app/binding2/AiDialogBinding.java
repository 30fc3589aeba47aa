/*
 * Holds the six views of the dialog_ai layout in final fields and provides static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory path ends in a
 * ViewDataBinding call keyed to R.layout.dialog_ai. The overloads that take no component fill in
 * DataBindingUtil's default one. The class is abstract, so a concrete subclass passes the view
 * references up through the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

/**
 * Data binding for the dialog_ai layout.
 */
public abstract class AiDialogBinding extends ViewDataBinding {
  @NonNull
  public final View actionMenuDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView messageText;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view argument is then stored
   * once in a final field, with btnCancel, btnOk, lineDividing and msgTv landing in cancelButton,
   * okButton, dividingLine and messageText.
   */
  public AiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionMenuDivider, Button btnCancel, Button btnOk, CardView cardView,
      View lineDividing, TextView msgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuDivider = actionMenuDivider;
    this.cancelButton = btnCancel;
    this.okButton = btnOk;
    this.cardView = cardView;
    this.dividingLine = lineDividing;
    this.messageText = msgTv;
  }

  @NonNull
  public static AiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload further down, which inflates with a null parent and
    // never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai, null, false, component);
  }

  public static AiDialogBinding bind(@NonNull View view) {
    // view must be the root of a dialog_ai tree, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ai);
  }
}
