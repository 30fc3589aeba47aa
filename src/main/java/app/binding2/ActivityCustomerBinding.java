/*
 * Holds typed references to the four views of the activity_customer layout (two buttons, a cover
 * image and a message text view), each set once in the constructor. The class is abstract, so
 * instances come only from the static inflate and bind methods, which pass
 * R.layout.activity_customer to ViewDataBinding. Each overload without a component argument
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent().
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvMsg;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its per-field
   * observer slots.
   */
  public ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy, Button btnSave, SimpleDraweeView ivCover, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.ivCover = ivCover;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes its layout params from root even when
    // attachToRoot is false; attachToRoot only decides whether the view is also added to root.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and no container layout params are
    // applied.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_customer; the general binding returned is cast
    // to this type.
    return (ActivityCustomerBinding) ViewDataBinding.bind(component, view, R.layout.activity_customer);
  }
}
