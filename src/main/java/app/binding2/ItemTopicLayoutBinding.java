/*
 * Wraps the fragment_item_topic_layout layout and exposes its RecyclerView, SmartRefreshLayout and
 * loading View as final fields, set once in the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The non-deprecated overloads first fill in
 * DataBindingUtil's default component. bind wraps a view that is already inflated and casts the
 * result to this type.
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

public abstract class ItemTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View loadingView;

  /**
   * The parameter names differ from the field names: smartRef is stored as refreshLayout and
   * viewLoad as loadingView.
   */
  public ItemTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRef, View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = smartRef;
    this.loadingView = viewLoad;
  }

  @NonNull
  public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_topic_layout, null, false, component);
  }

  public static ItemTopicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a fragment_item_topic_layout inflation, so that
    // the returned binding has this type.
    return (ItemTopicLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_item_topic_layout);
  }
}
