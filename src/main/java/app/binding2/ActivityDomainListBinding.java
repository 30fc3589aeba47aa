/*
 * Abstract binding holder for the activity_domain_list layout that exposes the layout's
 * RecyclerView and TopNavigationWidgets as final fields. Each inflate overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and both
 * twins end in ViewDataBinding.inflateInternal with the same layout id. The bind overloads follow
 * the same pattern for a view that is already inflated.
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

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class ActivityDomainListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView domainList;

  @NonNull
  public final TopNavigationWidgets topNavigation;

  /**
   * Called from a subclass once the views are found; the two views are stored here once and never
   * reassigned.
   */
  public ActivityDomainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TopNavigationWidgets widgetsTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainList = recyclerView;
    this.topNavigation = widgetsTopBar;
  }

  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_domain_list, null, false, component);
  }

  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_domain_list, root, attachToRoot, component);
  }

  public static ActivityDomainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_domain_list.
    return (ActivityDomainListBinding)ViewDataBinding.bind(component, view, R.layout.activity_domain_list);
  }
}
