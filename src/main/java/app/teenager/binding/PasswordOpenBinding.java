/*
 * Holds typed, non-null references to the teenager_sdk_activity_password_open views: back and next
 * buttons, title and description texts, and the password entry view, with no top bar. The static
 * inflate and bind overloads mirror each other. The plain ones supply DataBindingUtil's default
 * component and call the deprecated ones, which cast the ViewDataBinding to this type.
 * PasswordOpenBindingImpl finds the views and passes them to the constructor.
 */
package app.teenager.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.view.PasswordView;

public abstract class PasswordOpenBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PasswordView passwordView;

  /**
   * Receives views from PasswordOpenBindingImpl in parameter order and keeps each in a final
   * field.
   */
  public PasswordOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button nextButton, TextView descText, TextView titleText,
      PasswordView passwordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.descText = descText;
    this.titleText = titleText;
    this.passwordView = passwordView;
  }

  /**
   * Same as inflating with no parent and without attaching.
   */
  @NonNull
  public static PasswordOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Views join root only when attachToRoot is true; a non-null root still provides layout params.
   */
  @NonNull
  public static PasswordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PasswordOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_password_open, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PasswordOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_password_open, null, false, component);
  }

  /**
   * Use for a view that already holds this layout; no inflation happens.
   */
  public static PasswordOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasswordOpenBinding) ViewDataBinding.bind(component, view, R.layout.teenager_sdk_activity_password_open);
  }
}
