/*
 * Wraps fragment_home_rec_layout, exposing its list, its pull-to-refresh container and a loading
 * view as final fields. Static inflate overloads create the layout and its binding through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view that was already inflated. The
 * overloads without a component parameter supply DataBindingUtil's default component before
 * delegating. A concrete subclass provides the actual views through the constructor.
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

public abstract class HomeRecBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout smartRefresh;
  @NonNull public final View loadingView;

  /**
   * The parameter names differ from the fields they fill: smartRef is stored in smartRefresh and
   * viewLoad in loadingView.
   */
  public HomeRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRef, View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRef;
    this.loadingView = viewLoad;
  }

  @NonNull
  public static HomeRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_rec_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRecBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_rec_layout, null, false, component);
  }

  public static HomeRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRecBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_rec_layout);
  }
}
