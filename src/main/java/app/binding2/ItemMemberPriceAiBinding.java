/*
 * Typed handle for the item_member_price_ai layout, exposing its buttons, coupon entry, avatar,
 * labels and an embedded list as final view references. It declares no bindable variables, so
 * callers fill the views themselves after obtaining the binding. Both inflate and bind factories
 * reduce to ViewDataBinding calls with this layout resource, and use the default component unless
 * one is passed. The constructor is the only place the view references are assigned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.know.library.view.RecyclerViewAtViewPager2;
import com.yixia.youguo.R;

public abstract class ItemMemberPriceAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegisterMember;

  @NonNull
  public final TextView btnUseCoupon;

  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * The only editable field in the layout. Its text is read from the view itself, since no
   * variable mirrors it.
   */
  @NonNull
  public final EditText etCoupon;

  /**
   * Declared as a ConstraintLayout rather than a Group, so it is a real container in the
   * hierarchy, unlike groupCouponPrice.
   */
  @NonNull
  public final ConstraintLayout groupCoupon;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, which may sit outside any one parent.
   */
  @NonNull
  public final Group groupCouponPrice;

  /**
   * A Fresco SimpleDraweeView, which loads its image from a URI set on it rather than from a
   * bitmap handed in directly.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * The constructor takes exactly this custom type, so whatever builds the binding must supply a
   * RecyclerViewAtViewPager2 for this slot.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceTips;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSoundsCount;

  @NonNull
  public final TextView tvSoundsTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWeChat;

  public ItemMemberPriceAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegisterMember, TextView btnUseCoupon, ConstraintLayout clCoupon,
      EditText etCoupon, ConstraintLayout groupCoupon, Group groupCouponPrice,
      SimpleDraweeView ivAvatar, ImageView ivDelete, ImageView ivVipIcon,
      ConstraintLayout layoutInfo, View line, View line1, RecyclerViewAtViewPager2 recyclerView,
      TextView tvCoupon, TextView tvCouponPrice, TextView tvCouponPriceTips, TextView tvLevel,
      TextView tvName, TextView tvRule, TextView tvSoundsCount, TextView tvSoundsTitle,
      TextView tvText, TextView tvVideoTime, TextView tvVideoTitle, TextView tvWeChat) {
    // Assignments follow the parameter list, which is alphabetical by field name. Nineteen
    // parameters are TextViews, so passing views out of order compiles and quietly swaps labels.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterMember = btnRegisterMember;
    this.btnUseCoupon = btnUseCoupon;
    this.clCoupon = clCoupon;
    this.etCoupon = etCoupon;
    this.groupCoupon = groupCoupon;
    this.groupCouponPrice = groupCouponPrice;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivVipIcon = ivVipIcon;
    this.layoutInfo = layoutInfo;
    this.line = line;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceTips = tvCouponPriceTips;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvSoundsCount = tvSoundsCount;
    this.tvSoundsTitle = tvSoundsTitle;
    this.tvText = tvText;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWeChat = tvWeChat;
  }

  @NonNull
  public static ItemMemberPriceAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component. The caller is responsible for placing the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberPriceAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. Root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberPriceAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both with item_member_price_ai
    // as the layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_price_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberPriceAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attach false means the root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_price_ai, null, false, component);
  }

  public static ItemMemberPriceAiBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberPriceAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds, so the view must have been inflated
    // from item_member_price_ai.
    return (ItemMemberPriceAiBinding) ViewDataBinding.bind(component, view, R.layout.item_member_price_ai);
  }
}
