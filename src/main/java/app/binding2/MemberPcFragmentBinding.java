/*
 * Abstract binding for the member PC fragment layout that exposes three views; the data binding
 * runtime creates the concrete subclass registered for the layout id. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to one that takes a component. Those hand
 * the layout id to inflateInternal or ViewDataBinding.bind, so inflate and bind yield the same
 * binding type for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class MemberPcFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTimeOut;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TopNavigationWidgets widgetNavigation;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount goes to the
   * superclass as its number of observable fields.
   */
  public MemberPcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutTimeOut, RecyclerView listView, TopNavigationWidgets widgetNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTimeOut = layoutTimeOut;
    this.listView = listView;
    this.widgetNavigation = widgetNavigation;
  }

  @NonNull
  public static MemberPcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberPcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_pc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberPcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root's layout
    // attributes have no parent to be resolved against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_pc, null, false, component);
  }

  public static MemberPcFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberPcFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding type created for this layout id.
    return (MemberPcFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_member_pc);
  }
}
