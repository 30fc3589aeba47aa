/*
 * Concrete binding for a follow-user list item, built on ItemFansListBinding. mapBindings scans
 * the root and fills a five-slot array: slot 0 is the root layout, and slots 1 to 4 hold the ids
 * listed in sViewsWithIds. The constructor passes those views up, clears the root tag, stores
 * itself on the root and marks everything dirty. The class has no variables or observed fields, so
 * executeBindings only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.FollowWidget;

public class ItemFollowUserBinding2 extends ItemFansListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; every slot must stay below the count of 5
   * passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.tvLikeTime, 3);
    sViewsWithIds.put(R.id.btnFollow, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit flags for pending rebinds: 0 means up to date, and invalidateAll sets bit 0.
   */
  public long dirtyFlags = -1L;

  public ItemFollowUserBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemFollowUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots come from sViewsWithIds: 4 is btnFollow, 1 the avatar, 3 tvLikeTime and 2 tvUserName.
    // They are passed in this parameter order.
    super(bindingComponent, root, 0, (FollowWidget) bindings[4], (SimpleDraweeView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    // The root tag is cleared after mapBindings has read tags during mapping; setRootTag then
    // records this binding on root.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
