/*
 * Abstract binding for the layout_list_only layout that adds no views or variables beyond
 * ViewDataBinding. Every inflate and bind overload ends in a deprecated variant taking an explicit
 * component, which passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind; the non-deprecated forms only supply DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class LayoutListOnlyBinding extends ViewDataBinding {
  public LayoutListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; either way the result is
    // the binding object for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_only, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without layout params derived from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_only, null, false, component);
  }

  public static LayoutListOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the binding created for view to be a LayoutListOnlyBinding; a binding of
    // another type makes it throw ClassCastException.
    return (LayoutListOnlyBinding)ViewDataBinding.bind(component, view, R.layout.layout_list_only);
  }

  // The last argument is ignored.
  public LayoutListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, int extra) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
