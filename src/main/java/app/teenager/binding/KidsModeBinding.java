/*
 * Gives screen code typed, non-null references to the views of the teenager_sdk_activity_mode
 * layout: a button, a title, four text lines, an update-password text and the top navigation
 * widget. Static inflate methods create the layout, and bind methods wrap a view that already
 * exists. Each short overload supplies DataBindingUtil's default component and delegates to the
 * deprecated form, which casts the ViewDataBinding it gets back to this type. KidsModeBindingImpl
 * finds the views and passes them to the constructor.
 */
package app.teenager.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.module.teenager.ui.R;

public abstract class KidsModeBinding extends ViewDataBinding {
  @NonNull
  public final Button kidsModeButton;

  @NonNull
  public final TextView kidsModeText1;

  @NonNull
  public final TextView kidsModeText2;

  @NonNull
  public final TextView kidsModeText3;

  @NonNull
  public final TextView kidsModeText4;

  @NonNull
  public final TextView kidsModeTitle;

  @NonNull
  public final TextView kidsModeUpdatePasswordText;

  @NonNull
  public final TopNavigationWidgets kidsModeTopBar;

  /**
   * Called by KidsModeBindingImpl with views taken from its lookup array in a fixed order; the
   * local field count goes to ViewDataBinding unchanged.
   */
  public KidsModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button kidsModeButton, TextView kidsModeText1, TextView kidsModeText2, TextView kidsModeText3,
      TextView kidsModeText4, TextView kidsModeTitle, TextView kidsModeUpdatePasswordText,
      TopNavigationWidgets kidsModeTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidsModeButton = kidsModeButton;
    this.kidsModeText1 = kidsModeText1;
    this.kidsModeText2 = kidsModeText2;
    this.kidsModeText3 = kidsModeText3;
    this.kidsModeText4 = kidsModeText4;
    this.kidsModeTitle = kidsModeTitle;
    this.kidsModeUpdatePasswordText = kidsModeUpdatePasswordText;
    this.kidsModeTopBar = kidsModeTopBar;
  }

  /**
   * Goes through inflate(inflater, component), so the layout gets no parent and is not attached.
   */
  @NonNull
  public static KidsModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new views are added to root; if root is non-null, its layout
   * params are used either way.
   */
  @NonNull
  public static KidsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KidsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (KidsModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KidsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KidsModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teenager_sdk_activity_mode, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is created.
   */
  public static KidsModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KidsModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (KidsModeBinding) ViewDataBinding.bind(component, view, R.layout.teenager_sdk_activity_mode);
  }
}
