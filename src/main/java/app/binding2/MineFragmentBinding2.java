/*
 * Binds the mine fragment layout to LoggedFragmentBinding. The two-argument constructor gathers
 * eleven slots with mapBindings, and the array constructor hands slots 3 to 10 to the parent,
 * keeps slots 0 and 1 as layouts and wraps slot 2, when present, in a MineMenusBinding. No data is
 * bound, so the dirty-flag cycle only sets the single bit in invalidateAll and clears it in
 * executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;

public class MineFragmentBinding2 extends LoggedFragmentBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Ids from two resource classes share one map; values are slots 3 to 10, while slots 0 to 2
    // have no entry and are filled from the layout's own structure.
    viewIds.put(com.yixia.youguo.R.id.image_mine_bg, 3);
    viewIds.put(com.yixia.dlna.R.id.iv_avatar, 4);
    viewIds.put(com.yixia.youguo.R.id.btn_login, 5);
    viewIds.put(com.yixia.youguo.R.id.btn_edit_user, 6);
    viewIds.put(com.yixia.youguo.R.id.btn_scan, 7);
    viewIds.put(com.yixia.dlna.R.id.layout_top, 8);
    viewIds.put(com.yixia.youguo.R.id.btn_all, 9);
    viewIds.put(com.yixia.dlna.R.id.list_view, 10);
  }
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout linearLayout;
  @Nullable
  public final MineMenusBinding includedLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long dirtyFlags = -1L;
  public MineFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indices 0 to 10, matching the highest value in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast matches viewIds, so slot 9 is btn_all, slots 6 and 5 are btn_edit_user and
    // btn_login, and slot 10 is list_view.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (ImageButton) bindings[7]
        , (ImageView) bindings[3]
        , (SimpleDraweeView) bindings[4]
        , (ConstraintLayout) bindings[8]
        , (RecyclerView) bindings[10]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.linearLayout = (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    // Slot 2 may be empty; includedLayout is then null, so callers must check it before use.
    this.includedLayout = bindings[2] != null ? MineMenusBinding.bind((View) bindings[2]) : null;
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, and hasPendingBindings reports true until that call
    // clears the flags.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

}
