/*
 * Data-binding class for the alert_permissions_tips layout that exposes its title and message text
 * views. The inflate overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. bind wraps a view already inflated from the same layout. The concrete
 * subclass supplies both views through the constructor.
 */
package app.soldetor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.soldetor.R;

public abstract class PermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive as message first, then title; subclasses must keep this order.
   */
  public PermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.alert_permissions_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alert_permissions_tips, null, false, component);
  }

  public static PermissionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this layout.
    return (PermissionTipsBinding) ViewDataBinding.bind(component, view, R.layout.alert_permissions_tips);
  }
}
