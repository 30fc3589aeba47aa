/*
 * Binds the dialog_get_good_count layout and holds its btnOk button, image and count text as final
 * fields set in the constructor. Inflate overloads without a component supply DataBindingUtil's
 * default one and delegate to overloads that call ViewDataBinding.inflateInternal with the layout
 * id. bind does the same with ViewDataBinding.bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public abstract class DialogGetGoodCountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvGetCount;

  /**
   * The views arrive already looked up, so this constructor only stores them and hands the
   * component, root and local field count to ViewDataBinding.
   */
  public DialogGetGoodCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView image, TextView tvGetCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.image = image;
    this.tvGetCount = tvGetCount;
  }

  @NonNull
  public static DialogGetGoodCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGetGoodCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetGoodCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as the component-only overload below passes, gives a
    // binding whose root view has no parent yet.
    return ViewDataBinding.<DialogGetGoodCountBinding>inflateInternal(inflater, R.layout.dialog_get_good_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGetGoodCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetGoodCountBinding>inflateInternal(inflater, R.layout.dialog_get_good_count, null, false, component);
  }

  public static DialogGetGoodCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetGoodCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGetGoodCountBinding)ViewDataBinding.bind(component, view, R.layout.dialog_get_good_count);
  }
}
