/*
 * Gives an activity typed access to a layout holding a FrameLayout container and a top navigation
 * bar, through the data binding runtime. The one-argument and three-argument inflate overloads add
 * DataBindingUtil's default component and forward to the deprecated forms, which inflate the
 * activity_fans_list layout. The bind overloads do the same for a view that already exists.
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

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class FansListActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TopNavigationWidgets topToolbar;

  public FansListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, TopNavigationWidgets topToolbar) {
    // The base constructor keeps the binding component and the root; the two views are then stored
    // as they are passed in and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.topToolbar = topToolbar;
  }

  @NonNull
  public static FansListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated layout comes back
    // detached; with true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FansListActivityBinding>inflateInternal(inflater, R.layout.activity_fans_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FansListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FansListActivityBinding>inflateInternal(inflater, R.layout.activity_fans_list, null, false, component);
  }

  public static FansListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the activity_fans_list layout id and casts it to
    // this type.
    return (FansListActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_fans_list);
  }
}
