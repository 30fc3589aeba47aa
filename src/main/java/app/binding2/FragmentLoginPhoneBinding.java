/*
 * Gives typed access to the nineteen views of the fragment_login_phone layout: text and code
 * inputs, buttons, a policy checkbox and text, a top bar and divider views. Subclasses supply the
 * views through the constructor. The static factories pass R.layout.fragment_login_phone to
 * ViewDataBinding's bind or inflateInternal and cast the result. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.know.library.view.CustomEditText;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.UserPolicyTextView;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View assistView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnOneKeyLogin;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final RelativeLayout codeInputPart;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginErrorTip;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final RelativeLayout phoneInputPart;

  @NonNull
  public final TextView phonePrefix;

  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final RelativeLayout policyPart;

  @NonNull
  public final UserPolicyTextView policyView;

  @NonNull
  public final TopNavigationWidgets topBar;

  /**
   * Parameters are matched by position, and several share a type (View, TextView, RelativeLayout),
   * so a subclass passing them in another order compiles yet fills the wrong fields. Some fields
   * are renamed from their parameters: assist to assistView, btnClose to closeButton, line1 and
   * line2 to line1View and line2View, loginBtn to loginButton, phonePre to phonePrefix.
   */
  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View assist, ImageButton btnClose, TextView btnCode, Button btnOneKeyLogin,
      ImageView cancelButton, EditText codeInput, RelativeLayout codeInputPart, View line1,
      View line2, TextView loginBtn, TextView loginErrorTip, TextView loginTitle,
      CustomEditText phoneInput, RelativeLayout phoneInputPart, TextView phonePre,
      CheckBox policyCheckbox, RelativeLayout policyPart, UserPolicyTextView policyView,
      TopNavigationWidgets topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistView = assist;
    this.closeButton = btnClose;
    // btnCode and btnOneKeyLogin keep their parameter names, so the parameter shadows the field
    // and only the this prefix makes the assignment reach the field.
    this.btnCode = btnCode;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.cancelButton = cancelButton;
    this.codeInput = codeInput;
    this.codeInputPart = codeInputPart;
    this.line1View = line1;
    this.line2View = line2;
    this.loginButton = loginBtn;
    this.loginErrorTip = loginErrorTip;
    this.loginTitle = loginTitle;
    this.phoneInput = phoneInput;
    this.phoneInputPart = phoneInputPart;
    this.phonePrefix = phonePre;
    this.policyCheckbox = policyCheckbox;
    this.policyPart = policyPart;
    this.policyView = policyView;
    this.topBar = topBar;
  }

  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library creates for this layout id is a
    // FragmentLoginPhoneBinding subclass.
    return (FragmentLoginPhoneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_login_phone);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the inflated view to root, and false
    // uses root only for layout parameters.
    return (FragmentLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned binding's root is not attached anywhere yet.
    return (FragmentLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }
}
