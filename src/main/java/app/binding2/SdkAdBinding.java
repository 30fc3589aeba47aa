/*
 * Binds fragment_sdk_ad, keeping its layoutLogo constraint layout and sdkAdLayout frame as final
 * fields. The inflate overloads create the view tree, the bind overloads adopt an existing one,
 * and every overload without a component argument routes through the default binding component to
 * the deprecated variant that calls the library.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class SdkAdBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final FrameLayout sdkAdLayout;

  /**
   * Both views are fixed at construction; a subclass supplies them in logo-then-frame order.
   */
  public SdkAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutLogo, FrameLayout sdkAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLogo = layoutLogo;
    this.sdkAdLayout = sdkAdLayout;
  }

  @NonNull
  public static SdkAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sdk_ad, null, false, component);
  }

  @NonNull
  public static SdkAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sdk_ad, root, attachToRoot, component);
  }

  public static SdkAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding the library finds for the view is not an
    // SdkAdBinding.
    return (SdkAdBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sdk_ad);
  }
}
