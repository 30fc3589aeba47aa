/*
 * Binds the widget_push_video_full_top layout to an abstract data-binding class that exposes one
 * ImageView, ivBack. The inflate overloads funnel into ViewDataBinding.inflateInternal and the
 * bind overloads into ViewDataBinding.bind, each using the default component unless one is passed
 * in.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class BackButtonBaseBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; the view comes from the widget_push_video_full_top layout,
   * not from a layout matching the class name.
   */
  @NonNull
  public final ImageView ivBack;

  public BackButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static BackButtonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return BackButtonBaseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackButtonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload; with attachToRoot true
    // the inflated view is added to root.
    return BackButtonBaseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackButtonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_push_video_full_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BackButtonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is returned detached from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_push_video_full_top, null, false, component);
  }

  public static BackButtonBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackButtonBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match the one the view was inflated from for the cast to hold.
    return (BackButtonBaseBinding)ViewDataBinding.bind(component, view, R.layout.widget_push_video_full_top);
  }
}
