/*
 * Declares the views of the member price layout as final fields and gives static ways to bind an
 * existing view or inflate the layout into a binding. Every bind and inflate path ends in a
 * ViewDataBinding helper with layout_member_price, and the forms without a component argument pass
 * DataBindingUtil's default component. The class is abstract, so the object those helpers return
 * is a subclass instance the data binding library picks for the layout, which calls this
 * constructor with the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class LayoutMemberPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkDiamond;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final FrameLayout shadowFrame;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  /**
   * Stores each view under a shorter field name, e.g. ivCheckDiamond becomes checkDiamond and
   * tvName becomes name; _localFieldCount goes to the superclass unchanged.
   */
  public LayoutMemberPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckDiamond, ConstraintLayout layoutFrame, FrameLayout layoutShadowFrame,
      TextView tvName, TextView tvPrice, TextView tvSale, TextView tvType, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDiamond = ivCheckDiamond;
    this.frame = layoutFrame;
    this.shadowFrame = layoutShadowFrame;
    this.name = tvName;
    this.price = tvPrice;
    this.tvSale = tvSale;
    this.type = tvType;
    this.unit = tvUnit;
  }

  public static LayoutMemberPriceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberPriceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so the view is expected to be the root of a
    // layout_member_price inflation.
    return (LayoutMemberPriceBinding)bind(component, view, R.layout.layout_member_price);
  }

  @NonNull
  public static LayoutMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMemberPriceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberPriceBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return (LayoutMemberPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMemberPriceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached and without layout params from any
    // parent.
    return (LayoutMemberPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_price, null, false, component);
  }
}
