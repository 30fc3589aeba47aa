/*
 * Concrete binding that maps a card layout onto the WechatCouponCodeDialogBinding base: a
 * FrameLayout root, a ConstraintLayout, an image and three text views. The layout has no variables
 * or observed fields, so binding work comes down to setting and clearing one dirty flag.
 * invalidateAll sets that flag and requests a rebind, and executeBindings only resets it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public class ShareCardBinding extends WechatCouponCodeDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final FrameLayout flContainer;

  public long mDirtyFlags = -1;

  public ShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are mapped: slot 0 is the FrameLayout root, and slots 1 to 5 come from the ids
    // registered in the static block, one of which belongs to a different resource class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed out of numeric order because the base constructor takes its views in
    // its own parameter order. Swapping two of the TextView slots would still compile but would
    // wire the wrong views.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (SimpleDraweeView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
    this.flContainer = (FrameLayout) bindings[0];
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(com.yixia.dlna.R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSubtitle, 3);
    sViewsWithIds.put(R.id.ivWeChat, 4);
    sViewsWithIds.put(R.id.tvClick, 5);
  }
}
