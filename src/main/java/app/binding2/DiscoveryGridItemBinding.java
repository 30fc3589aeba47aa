/*
 * Declares the binding for the discovery grid item layout, which holds its cover image view, its
 * total text view and two bindable values, a total and a name. Subclasses must implement setTotal
 * and setName, while the getters return mTotal and mName as they stand, null until something sets
 * them. Every inflate and bind overload resolves to the same layout resource, and the overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class DiscoveryGridItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView totalView;

  @Bindable
  public Integer mTotal;

  @Bindable
  public String mName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public DiscoveryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.totalView = totalView;
  }

  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DiscoveryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoveryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding it made for it, which
    // is cast to this type.
    return (DiscoveryGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_discovery_grid_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscoveryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DiscoveryGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_discovery_grid_item_view, null, false, component);
  }

  public static DiscoveryGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the
    // default-component overload above routes here.
    return (DiscoveryGridItemBinding)bind(component, view, R.layout.yx_adapter_discovery_grid_item_view);
  }
}
