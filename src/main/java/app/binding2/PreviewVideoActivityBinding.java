/*
 * Abstract data binding for the activity_preview_video screen, holding an import button, a preview
 * player widget and a top navigation bar as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind, and the overloads without a component use DataBindingUtil's default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;
import com.yixia.youguo.page.creation.widget.PreviewPlayWidget;

public abstract class PreviewVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnImport;

  @NonNull
  public final PreviewPlayWidget widgetPlayer;

  @NonNull
  public final TopNavigationWidgets widgetTopbar;

  public PreviewVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnImport, PreviewPlayWidget widgetPlayer, TopNavigationWidgets widgetTopbar) {
    // The field count goes to ViewDataBinding for its observable-field bookkeeping. The three
    // views are stored as given, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
    this.widgetPlayer = widgetPlayer;
    this.widgetTopbar = widgetTopbar;
  }

  @NonNull
  public static PreviewVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only contributes layout
    // parameters.
    return (PreviewVideoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreviewVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PreviewVideoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_video, null, false, component);
  }

  public static PreviewVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view. The result
    // is cast to this abstract type.
    return (PreviewVideoActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_preview_video);
  }
}
