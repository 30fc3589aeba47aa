/*
 * Provides typed access to the ten views of the item_member_price layout: the register button
 * text, avatar, VIP icon, info and price containers, a divider and four text views. Construction
 * runs through the data binding library. It inflates a tree for that layout or takes an existing
 * one, then calls the concrete subclass constructor with the views it found. Overloads without a
 * component argument substitute the default component before forwarding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class MemberPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvText;

  /**
   * Views arrive by position, so adding or reordering a view means changing this parameter list
   * and the assignments below together.
   */
  public MemberPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, SimpleDraweeView avatar, ImageView vipIcon,
      ConstraintLayout infoLayout, LinearLayout priceLayout, View line, TextView tvLevel,
      TextView tvName, TextView tvRule, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.avatar = avatar;
    this.vipIcon = vipIcon;
    this.infoLayout = infoLayout;
    // The price container comes in as priceLayout but is exposed as layoutPrice; code reading the
    // field must use that name.
    this.layoutPrice = priceLayout;
    this.line = line;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvText = tvText;
  }

  @NonNull
  public static MemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource is item_member_price, whose name does not follow the class name, so changes to
    // these views belong in that layout file.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_price, null, false, component);
  }

  public static MemberPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberPriceBinding)bind(component, view, R.layout.item_member_price);
  }
}
