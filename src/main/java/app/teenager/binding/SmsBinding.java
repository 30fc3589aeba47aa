/*
 * Holds typed, non-null references to the teenager_sdk_activity_sms views: the title bar and back
 * image, phone and captcha inputs, the captcha container, the send-captcha view, the next text and
 * the root layout itself. Static inflate methods build the layout and bind methods wrap an
 * existing view. The plain overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which cast the ViewDataBinding result to this type. SmsBindingImpl finds the
 * views and passes them to the constructor.
 */
package app.teenager.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.teenager.ui.R;
import com.yixia.youguo.page.mine.child.mobile.GetVerifyCodeText;

public abstract class SmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText captchaEdit;

  @NonNull
  public final ImageView backImage;

  /**
   * The root layout itself, held here in the base class rather than in SmsBindingImpl.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout captchaLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final GetVerifyCodeText sendCaptchaView;

  @NonNull
  public final TextView nextText;

  /**
   * SmsBindingImpl passes views in this parameter order, which differs from their slot order.
   */
  public SmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText captchaEdit, ImageView backImage, LinearLayout rootLayout,
      LinearLayout captchaLayout, EditText phoneEdit, RelativeLayout titleLayout,
      GetVerifyCodeText sendCaptchaView, TextView nextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaEdit = captchaEdit;
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.captchaLayout = captchaLayout;
    this.phoneEdit = phoneEdit;
    this.titleLayout = titleLayout;
    this.sendCaptchaView = sendCaptchaView;
    this.nextText = nextText;
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static SmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; root's layout params apply whenever it is
   * non-null.
   */
  @NonNull
  public static SmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_sms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_sms, null, false, component);
  }

  public static SmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmsBinding) ViewDataBinding.bind(component, view, R.layout.teenager_sdk_activity_sms);
  }
}
