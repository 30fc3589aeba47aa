/*
 * Binds the dialog_loading layout, exposing its done icon, container, progress bar and text view
 * as final fields. Static inflate overloads create a fresh view tree, while bind overloads wrap a
 * view that is already inflated. The overloads lacking a component argument supply the default
 * binding component and delegate to the deprecated ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvText;

  /**
   * Receives the four child views from a concrete subclass and keeps them for direct access
   * without further lookups.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDone, LinearLayout layout, ProgressBar progressBar, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDone = iconDone;
    this.layout = layout;
    this.progressBar = progressBar;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the returned root is not attached anywhere until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a root is given, the inflated tree is added to that root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the library returns a binding of another type for
    // this view.
    return (DialogLoadingBinding) ViewDataBinding.bind(component, view, R.layout.dialog_loading);
  }
}
