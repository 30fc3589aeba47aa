/*
 * Binds the member info and pricing layout. The static table gives each view id a slot from 1 to
 * 25, ViewDataBinding.mapBindings fills a 26-entry array from the root, and the constructor passes
 * those slots to the superclass in that class's parameter order. Slot 0 is kept as the root
 * container. The layout has no bound variables or expressions, so setVariable stores nothing and
 * executeBindings only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class MemberInfoBinding extends ItemMemberPriceAiBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is not listed here; the constructor reads it as the root container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_info, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.ivVipIcon, 4);
    sViewsWithIds.put(R.id.tvLevel, 5);
    sViewsWithIds.put(R.id.tvVideoTitle, 6);
    sViewsWithIds.put(R.id.tvSoundsTitle, 7);
    sViewsWithIds.put(R.id.tvVideoTime, 8);
    sViewsWithIds.put(R.id.tvSoundsCount, 9);
    sViewsWithIds.put(com.yixia.youguo.R.id.line1, 10);
    sViewsWithIds.put(R.id.tvText, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.groupCoupon, 14);
    sViewsWithIds.put(R.id.clCoupon, 15);
    sViewsWithIds.put(R.id.tvCoupon, 16);
    sViewsWithIds.put(R.id.etCoupon, 17);
    sViewsWithIds.put(R.id.ivDelete, 18);
    sViewsWithIds.put(R.id.tvCouponPrice, 19);
    sViewsWithIds.put(R.id.tvCouponPriceTips, 20);
    sViewsWithIds.put(R.id.groupCouponPrice, 21);
    sViewsWithIds.put(R.id.btnUseCoupon, 22);
    sViewsWithIds.put(R.id.tvWeChat, 23);
    sViewsWithIds.put(R.id.btnRegisterMember, 24);
    sViewsWithIds.put(R.id.tv_rule, 25);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MemberInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 26 is one more than the highest slot in sViewsWithIds (25), so every listed slot
    // fits in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  public MemberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameters, not slot order. The first argument is slot
    // 24, which the table assigns to btnRegisterMember, and the last is slot 23, tvWeChat. A local
    // field count of 0 means no observable fields are tracked, which is why onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[24]
        , (TextView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (EditText) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (ImageView) bindings[18]
        , (ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[10]
        , (com.yixia.know.library.view.RecyclerViewAtViewPager2) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[25]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[23]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root container carried for binding, leaving the view's tag free.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets a dirty flag and schedules a first binding pass, even though no expression depends on
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used. Assigning it rather than ORing it replaces the all-ones
        // initial value of mDirtyFlags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or invalidateAll until executeBindings sets the flags back
        // to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * No view is written. Resetting the flags under the same lock as invalidateAll is the whole
   * pass, and afterwards hasPendingBindings returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
