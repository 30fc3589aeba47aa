/*
 * Abstract data-binding base for the message child fragment layout, with no views or variables of
 * its own. Each static bind and inflate overload fills in DataBindingUtil's default component when
 * none is given, then funnels into a form that takes a component. Every path casts whatever
 * ViewDataBinding the library builds for this layout to this type.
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

public abstract class FragmentMessageChildBinding extends ViewDataBinding {
  public FragmentMessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates to the component overload, using the default component set on DataBindingUtil.
   */
  public static FragmentMessageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind creates the binding for the given view using this layout's resource ID
    // and the supplied component.
    return (FragmentMessageChildBinding)bind(component, view, R.layout.fragment_message_child);
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. attachToRoot decides whether
    // the new view is added to root, while a non-null root still supplies layout params.
    return (FragmentMessageChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached and
    // without layout params from a container.
    return (FragmentMessageChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_child, null, false, component);
  }

  // The trailing int argument is not used.
  public FragmentMessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      int ignored) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
