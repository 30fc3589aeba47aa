/*
 * Gives a screen typed access to three views of the activity_pay layout, a FrameLayout container,
 * a top background view and a top navigation bar, through the data binding runtime. The overloads
 * without a component parameter fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the actual inflating or binding.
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

public abstract class PayActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View topBg;

  @NonNull
  public final TopNavigationWidgets widgetTopbar;

  public PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View topBg, TopNavigationWidgets widgetTopbar) {
    // The three views are assigned once, after the base class records the component and root; all
    // of them are final and annotated non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topBg = topBg;
    this.widgetTopbar = widgetTopbar;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and the
    // caller must attach it.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view hierarchy under the activity_pay layout id.
    return (PayActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay);
  }
}
