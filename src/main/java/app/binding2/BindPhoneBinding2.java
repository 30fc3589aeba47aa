/*
 * Gives typed access to the six views of R.layout.activity_bind_phone: two buttons, a verify-code
 * control, two edit fields and a top navigation widget. Each static factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and casts the result
 * to this abstract type. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.child.mobile.GetVerifyCodeText;

public abstract class BindPhoneBinding2 extends ViewDataBinding {
  @NonNull
  public final Button btnBindDone;

  @NonNull
  public final GetVerifyCodeText btnBindGetVerifyCode;

  @NonNull
  public final Button btnBindPhoneSkip;

  @NonNull
  public final EditText editBindPhoneNumber;

  @NonNull
  public final EditText editBindVerifyCode;

  @NonNull
  public final TopNavigationWidgets widgetTopbar;

  /**
   * Arguments are positional and are stored unchanged in the public final fields. A caller must
   * pass the views in exactly this order; for example, the fourth view argument always becomes
   * editBindPhoneNumber. The component, root and local field count go to the ViewDataBinding base.
   */
  public BindPhoneBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBindDone, GetVerifyCodeText btnBindGetVerifyCode, Button btnBindPhoneSkip,
      EditText editBindPhoneNumber, EditText editBindVerifyCode,
      TopNavigationWidgets widgetTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindDone = btnBindDone;
    this.btnBindGetVerifyCode = btnBindGetVerifyCode;
    this.btnBindPhoneSkip = btnBindPhoneSkip;
    this.editBindPhoneNumber = editBindPhoneNumber;
    this.editBindVerifyCode = editBindVerifyCode;
    this.widgetTopbar = widgetTopbar;
  }

  /**
   * Use this for a view that already holds the activity_bind_phone hierarchy. Nothing is inflated;
   * the fields point at that view's existing children.
   */
  public static BindPhoneBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding returned for activity_bind_phone being a subclass of this
    // type.
    return (BindPhoneBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bind_phone);
  }

  @NonNull
  public static BindPhoneBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
    // Goes through inflateWithComponentOnly, so the result is detached and gets no layout params
    // from a parent.
    return inflateWithComponentOnly(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneBinding2 inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneBinding2 inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BindPhoneBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BindPhoneBinding2 inflateWithComponentOnly(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a tree that belongs to no container.
    return (BindPhoneBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_phone, null, false, bindingComponent);
  }
}
