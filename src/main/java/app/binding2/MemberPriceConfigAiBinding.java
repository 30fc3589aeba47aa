/*
 * Wraps item_member_price_config_ai. It exposes the item's container, a selection background image
 * and five text views as final fields: original price, price, tips, unit and VIP time. The
 * constructor only stores the views it is given. Instances come from the inflate and bind
 * factories. These pass the layout id to ViewDataBinding and, in the non-deprecated overloads,
 * DataBindingUtil's default component. No binding variables or observable fields are declared
 * here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class MemberPriceConfigAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipTime;

  /**
   * The parameter item is stored as itemLayout. Every other parameter keeps its field's name.
   */
  public MemberPriceConfigAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivSelectBg, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvTips, TextView tvUnit, TextView tvVipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = item;
    this.ivSelectBg = ivSelectBg;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvVipTime = tvVipTime;
  }

  @NonNull
  public static MemberPriceConfigAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPriceConfigAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberPriceConfigAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets root's layout params apply to the item without
    // adding it. With true, the view is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_price_config_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberPriceConfigAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view has no parent layout params until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_price_config_ai, null, false, component);
  }

  public static MemberPriceConfigAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberPriceConfigAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_member_price_config_ai, so the binding returned for
    // that layout is this type.
    return (MemberPriceConfigAiBinding)ViewDataBinding.bind(component, view, R.layout.item_member_price_config_ai);
  }
}
