/*
 * Declares the binding for the main activity layout, which exposes a single FrameLayout named
 * layoutHome. Callers either inflate the activity_main layout or bind a view that was already
 * inflated from it. Both routes take the component from DataBindingUtil.getDefaultComponent() when
 * none is passed, and the casting overloads do the work.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutHome;

  /**
   * layoutHome is stored as given and is never null after construction, per its annotation.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHome = layoutHome;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main, optionally into root, and casts the binding that inflateInternal
    // returns.
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_main view rather than inflating a new one.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}
