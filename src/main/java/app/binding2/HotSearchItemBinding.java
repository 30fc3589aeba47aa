/*
 * Abstract binding for item_hot_search_layout that holds the titleView reference and one data
 * variable, bean, of type HotSearchCommendBean. Its inflate and bind factories reduce to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they fill in DataBindingUtil.getDefaultComponent().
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

import com.yixia.youguo.R;
import com.yixia.youguo.page.search.bean.HotSearchCommendBean;

public abstract class HotSearchItemBinding extends ViewDataBinding {
@NonNull
public final TextView titleView;
@Bindable
public HotSearchCommendBean bean;

public HotSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView titleView) {
  super(_bindingComponent, _root, _localFieldCount);
  this.titleView = titleView;
}

@NonNull
public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_search_layout, root, attachToRoot, component);
}

@Deprecated
@NonNull
public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_search_layout, null, false, component);
}

public static HotSearchItemBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static HotSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
  return (HotSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_hot_search_layout);
}

public abstract void setBean(@Nullable HotSearchCommendBean bean);

/**
 * Returns the field as it stands, so the result is null until something has assigned a bean.
 */
@Nullable
public HotSearchCommendBean getBean() {
  return bean;
}
}
