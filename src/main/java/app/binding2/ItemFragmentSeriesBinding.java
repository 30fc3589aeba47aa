/*
 * Abstract binding holder for the item_fragment_series layout, exposing a FrameLayout and a
 * RecyclerView as final fields. Inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component, then reach ViewDataBinding.inflateInternal or bind with
 * this layout id.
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

import com.yixia.youguo.R;

public abstract class ItemFragmentSeriesBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView seriesList;

  /**
   * The seriesList field receives the recyclerView argument; both views are set once here.
   */
  public ItemFragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.seriesList = recyclerView;
  }

  @NonNull
  public static ItemFragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is given and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_series, null, false, component);
  }

  @NonNull
  public static ItemFragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_series, root, attachToRoot, component);
  }

  public static ItemFragmentSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_fragment_series.
    return (ItemFragmentSeriesBinding)ViewDataBinding.bind(component, view, R.layout.item_fragment_series);
  }
}
