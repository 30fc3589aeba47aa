/*
 * Concrete binding for a member-price layout: a ConstraintLayout root holding an info
 * ConstraintLayout, an avatar, a name, a VIP icon, a level, a text, a plain View named line, a
 * price LinearLayout, a register button and a rule text. The views fill eleven slots by id, and
 * the constructor passes ten of them to the superclass in its parameter order while the root stays
 * in mboundView0. There are no variables, so executeBindings only resets the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class VipMemberBinding extends MemberPriceBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public VipMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public VipMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked mapping: slot 9 (btnRegisterMember) goes first as a TextView, slot 2 (ivAvatar)
    // second as a SimpleDraweeView, and slot 7 (line) as a plain View. Reordering the superclass
    // parameters means updating these indices as well.
    super(bindingComponent, root, 0, (TextView) bindings[9], (SimpleDraweeView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[1], (LinearLayout) bindings[8], (View) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  static {
      // All ten ids come from com.yixia.youguo.R and take slots 1 through 10, each once, leaving
      // slot 0 for the root.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.yixia.youguo.R.id.layout_info, 1);
      sViewsWithIds.put(com.yixia.youguo.R.id.ivAvatar, 2);
      sViewsWithIds.put(com.yixia.youguo.R.id.tvName, 3);
      sViewsWithIds.put(com.yixia.youguo.R.id.ivVipIcon, 4);
      sViewsWithIds.put(com.yixia.youguo.R.id.tvLevel, 5);
      sViewsWithIds.put(com.yixia.youguo.R.id.tvText, 6);
      sViewsWithIds.put(com.yixia.youguo.R.id.line, 7);
      sViewsWithIds.put(com.yixia.youguo.R.id.layout_price, 8);
      sViewsWithIds.put(com.yixia.youguo.R.id.btnRegisterMember, 9);
      sViewsWithIds.put(com.yixia.youguo.R.id.tv_rule, 10);
  }

  static {
      sIncludes = null;
  }

}
