/*
 * Abstract binding holder for the fragment_fans_list layout, with no view fields of its own. The
 * inflate and bind overloads without a component argument forward with DataBindingUtil's default
 * component, and all of them end in ViewDataBinding's inflateInternal or bind with this layout id.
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

public abstract class FragmentFansListBinding extends ViewDataBinding {

  /**
   * Passes the component, the root and the count of observed local fields straight to
   * ViewDataBinding.
   */
  public FragmentFansListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because no parent is given and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fans_list, null, false, component);
  }

  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fans_list, root, attachToRoot, component);
  }

  public static FragmentFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_fans_list.
    return (FragmentFansListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fans_list);
  }

  // The last argument is not used.
  public FragmentFansListBinding(Object bindingComponent, View root, int localFieldCount, int ignored) {
    // Behaves the same as the three-argument constructor; the extra int is dropped.
    super(bindingComponent, root, localFieldCount);
  }
}
