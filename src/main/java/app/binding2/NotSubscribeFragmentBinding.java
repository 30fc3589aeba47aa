/*
 * Holds the list view and the pull-to-refresh container of a list screen layout. Subclasses supply
 * both views through the constructor. Callers get a binding by inflating the layout through one of
 * the factory overloads, or by binding a view already inflated from it. Every path funnels into
 * one inflate or bind call on the same layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;

public abstract class NotSubscribeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * Order matters: the list first, then the refresh layout. Swapping them fails at the call site,
   * because their types differ.
   */
  public NotSubscribeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout smartRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.smartRef = smartRef;
  }

  @NonNull
  public static NotSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a caller-chosen parent while keeping the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single inflate point for parented creation. Every overload above ends here or in the
    // detached version.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notsubscribe_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotSubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned root is not added to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notsubscribe_layout, null, false, component);
  }

  public static NotSubscribeFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotSubscribeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast target and layout resource must agree; a mismatched view fails the cast.
    return (NotSubscribeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notsubscribe_layout);
  }
}
