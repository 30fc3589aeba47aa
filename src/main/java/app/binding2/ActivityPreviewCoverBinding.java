/*
 * Wraps the activity_preview_cover layout and exposes its import button, preview image and top bar
 * as final fields. Static inflate overloads add DataBindingUtil's default component when the
 * caller gives none and end in ViewDataBinding.inflateInternal with the layout id. The bind
 * overloads do the same through ViewDataBinding.bind.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class ActivityPreviewCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnImport;

  @NonNull
  public final SimpleDraweeView imagePreview;

  @NonNull
  public final TopNavigationWidgets topbar;

  /**
   * The widgetTopbar parameter is stored as topbar, while the other two views keep their parameter
   * names.
   */
  public ActivityPreviewCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnImport, SimpleDraweeView imagePreview, TopNavigationWidgets widgetTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
    this.imagePreview = imagePreview;
    this.topbar = widgetTopbar;
  }

  @NonNull
  public static ActivityPreviewCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, with the same meaning they have in
    // LayoutInflater.inflate, and root may be null.
    return ViewDataBinding.<ActivityPreviewCoverBinding>inflateInternal(inflater, R.layout.activity_preview_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewCoverBinding>inflateInternal(inflater, R.layout.activity_preview_cover, null, false, component);
  }

  public static ActivityPreviewCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewCoverBinding)ViewDataBinding.bind(component, view, R.layout.activity_preview_cover);
  }
}
