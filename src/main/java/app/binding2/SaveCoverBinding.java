/*
 * Concrete binding, built on ActivityCustomerBinding, for a layout with a cover image, save and
 * copy buttons and a message text. mapBindings fills five slots: slot 0 is the root LinearLayout,
 * and slots 1 to 4 hold the ids in sViewsWithIds, which come from two different R classes. The
 * constructor passes the four views up, clears the root tag, records itself on the root and marks
 * everything dirty. There are no variables, so executeBindings just clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.Button;

public class SaveCoverBinding extends ActivityCustomerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot table for mapBindings: iv_cover 1, btn_save 2, tv_msg 3, btn_copy 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.btn_save, 2);
    sViewsWithIds.put(R.id.tv_msg, 3);
    sViewsWithIds.put(com.yixia.youguo.R.id.btn_copy, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public SaveCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public SaveCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] (btn_copy) and bindings[2] (btn_save) are cast to Button, bindings[1] to
    // SimpleDraweeView and bindings[3] to TextView, in this parameter order.
    super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[2], (SimpleDraweeView) bindings[1], (TextView) bindings[3]);
    rootLayout = (LinearLayout) bindings[0];
    // The tag is cleared after mapping has used it; setRootTag then stores this binding on root.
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
