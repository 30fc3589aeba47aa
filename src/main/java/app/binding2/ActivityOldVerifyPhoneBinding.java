/*
 * Gives typed access to the views of the activity_old_verify_phone layout: a top bar, a
 * phone-number field, a verification-code field, a control for requesting the code and a done
 * button. The constructor stores the five views it receives. The static inflate and bind overloads
 * all come down to ViewDataBinding calls with this layout's id, and DataBindingUtil's default
 * component fills in when no component is passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.child.mobile.GetVerifyCodeText;

public abstract class ActivityOldVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBindDone;

  @NonNull
  public final GetVerifyCodeText btnBindGetVerifyCode;

  @NonNull
  public final EditText editBindPhoneNumber;

  @NonNull
  public final EditText editBindVerifyCode;

  @NonNull
  public final TopNavigationWidgets widgetTopbar;

  public ActivityOldVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBindDone, GetVerifyCodeText btnBindGetVerifyCode,
      EditText editBindPhoneNumber, EditText editBindVerifyCode,
      TopNavigationWidgets widgetTopbar) {
    // The superclass is set up with the component, the root and the local field count first. The
    // final view fields are then assigned once each and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindDone = btnBindDone;
    this.btnBindGetVerifyCode = btnBindGetVerifyCode;
    this.editBindPhoneNumber = editBindPhoneNumber;
    this.editBindVerifyCode = editBindVerifyCode;
    this.widgetTopbar = widgetTopbar;
  }

  @NonNull
  public static ActivityOldVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent argument, so it goes through the two-argument overload and returns a
    // root that is not yet attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOldVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOldVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal adds the root to parent as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_old_verify_phone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOldVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_old_verify_phone, null, false, component);
  }

  public static ActivityOldVerifyPhoneBinding bind(@NonNull View view) {
    // The default component is used, so this behaves like the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_old_verify_phone layout for the cast to succeed.
    return (ActivityOldVerifyPhoneBinding)bind(component, view, R.layout.activity_old_verify_phone);
  }
}
