/*
 * Holds a single FrameLayout reference for one layout and offers the standard factories. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, all with the same layout resource. Overloads without a component use
 * DataBindingUtil's default one, and because the class is abstract the returned objects are of a
 * subclass.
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

public abstract class FragmentFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoPager;

  /**
   * Keeps the container view that the subclass located; the other arguments go straight to
   * ViewDataBinding.
   */
  public FragmentFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPager = videoPager;
  }

  @NonNull
  public static FragmentFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen, null, false, component);
  }

  public static FragmentFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind by its qualified name and casts the result to this type.
    return (FragmentFullScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_full_screen);
  }
}
