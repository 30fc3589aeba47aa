/*
 * Holds typed, non-null references to the views of the teenager_sdk_activity_password_close
 * layout: title, description and forget texts, the password entry view, a next button and the top
 * bar. The inflate methods build the layout and the bind methods wrap an existing view. The
 * non-deprecated ones fill in DataBindingUtil's default component and delegate, and the deprecated
 * ones cast the ViewDataBinding result to this type. PasswordCloseBindingImpl locates the views
 * and supplies them to the constructor.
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
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.view.PasswordView;

public abstract class PasswordCloseBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TopNavigationWidgets topBar;

  /**
   * Views arrive from PasswordCloseBindingImpl in constructor parameter order, not slot order;
   * each is stored once in a final field.
   */
  public PasswordCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, TextView descText, TextView forgetText, TextView titleText,
      PasswordView passwordView, TopNavigationWidgets topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.descText = descText;
    this.forgetText = forgetText;
    this.titleText = titleText;
    this.passwordView = passwordView;
    this.topBar = topBar;
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static PasswordCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the views to root, whose layout params apply whenever root is non-null.
   */
  @NonNull
  public static PasswordCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PasswordCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_password_close, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PasswordCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_password_close, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static PasswordCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasswordCloseBinding) ViewDataBinding.bind(component, view, R.layout.teenager_sdk_activity_password_close);
  }
}
