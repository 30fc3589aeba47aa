/*
 * Abstract binding for the subscribe parent fragment layout that exposes one frame layout; the
 * data binding runtime supplies the concrete subclass registered for the layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those with one, which give the
 * layout id to inflateInternal or ViewDataBinding.bind.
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

public abstract class SubscribeParentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainerChild;

  /**
   * The frame layout is the only view passed on; _localFieldCount goes to the superclass as its
   * number of observable fields.
   */
  public SubscribeParentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContainerChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainerChild = layoutContainerChild;
  }

  @NonNull
  public static SubscribeParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root is used only for layout parameters and the caller adds
    // the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe_parent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe_parent, null, false, component);
  }

  public static SubscribeParentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeParentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the type registered for this layout id.
    return (SubscribeParentFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_subscribe_parent);
  }
}
