/*
 * Typed handle to the activity_qrcode layout, holding its single FrameLayout, layoutContainer, for
 * code that fills or swaps its contents. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the component-taking versions. Those
 * versions hand the activity_qrcode layout id to ViewDataBinding, which creates the concrete
 * subclass instance.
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

import com.yixia.youguo.R;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * The first three arguments belong to ViewDataBinding; this class adds only the layoutContainer
   * reference.
   */
  public ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root can only lend layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root, so nothing is attached.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the layout id tells the library which
    // binding to build.
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
