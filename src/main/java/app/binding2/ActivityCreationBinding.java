/*
 * Abstract data-binding class for the activity_creation layout that exposes the layout's
 * FragmentContainerView. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete binding for
 * this layout. The short forms pass DataBindingUtil.getDefaultComponent() as the component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.yixia.youguo.R;

public abstract class ActivityCreationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Called by the concrete binding with the container view it found; the field is final, so it is
   * set only here.
   */
  public ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which passes a null parent and false, so the
    // inflated root is not attached and its layout params have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_creation; passing attachToRoot true with a non-null root adds the
    // inflated tree to that root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_creation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_creation, null, false, component);
  }

  public static ActivityCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_creation layout, because the layout id
    // given here decides which binding is built and then cast.
    return (ActivityCreationBinding)ViewDataBinding.bind(component, view, R.layout.activity_creation);
  }
}
