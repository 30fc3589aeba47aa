/*
 * Concrete binding for a user header layout with 24 binding slots. Slots 0 and 1 are the root
 * FrameLayout and a LinearLayout, and slots 2 and 3 hold two included layouts. Slots 4 to 23 are
 * found through viewIdMap and passed to the FragmentLoginNotBinding constructor. The included
 * layouts get their own bindings through their static bind methods. No variables or expressions
 * are bound here, so executeBindings only clears dirtyFlags and setVariable accepts any id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserHeaderBinding extends FragmentLoginNotBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout rootLinear;

  @Nullable
  public final LayoutMineMenusHorizBinding includedFirst;

  @Nullable
  public final MineMenusBinding includedSecond;

  static {
    // The ids come from two resource classes but share one map; the values 4 to 23 are slot
    // indexes, which leaves 0 to 3 for the roots and the included layouts.
    viewIdMap.put(com.yixia.youguo.R.id.image_cover, 4);
    viewIdMap.put(com.yixia.dlna.R.id.app_bar, 5);
    viewIdMap.put(com.yixia.dlna.R.id.toolbar_layout, 6);
    viewIdMap.put(com.yixia.youguo.R.id.userWidget, 7);
    viewIdMap.put(com.yixia.youguo.R.id.icon_d, 8);
    viewIdMap.put(com.yixia.youguo.R.id.btn_edit_cover, 9);
    viewIdMap.put(com.yixia.dlna.R.id.iv_avatar, 10);
    viewIdMap.put(com.yixia.youguo.R.id.btn_login, 11);
    viewIdMap.put(com.yixia.youguo.R.id.tv_user_subs, 12);
    viewIdMap.put(com.yixia.youguo.R.id.tv_user_info, 13);
    viewIdMap.put(com.yixia.dlna.R.id.toolbar, 14);
    viewIdMap.put(com.yixia.youguo.R.id.top_navigation, 15);
    viewIdMap.put(com.yixia.youguo.R.id.userTopWidget, 16);
    viewIdMap.put(com.yixia.youguo.R.id.iv_avatar_small, 17);
    viewIdMap.put(com.yixia.youguo.R.id.btn_login_small, 18);
    viewIdMap.put(com.yixia.youguo.R.id.btn_scan, 19);
    viewIdMap.put(com.yixia.youguo.R.id.layout_status_member_bg, 20);
    viewIdMap.put(com.yixia.youguo.R.id.text_member, 21);
    viewIdMap.put(com.yixia.youguo.R.id.text_know_more, 22);
    viewIdMap.put(com.yixia.youguo.R.id.btnRegisterMember, 23);
  }

  public UserHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: one for each viewIdMap entry, plus the four unmapped slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
  }

  public UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's order, not slot order: for example, the app bar at slot 5
    // comes first and the cover image at slot 4 comes eighth.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (com.yixia.module.common.ui.view.ImageButton) bindings[19]
        , (android.widget.ImageView) bindings[8]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.Toolbar) bindings[14]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (com.yixia.module.common.ui.widgets.TopNavigationLayout) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // The LinearLayout at slot 1 has its tag cleared the same way as the frame's.
    this.rootLinear = (android.widget.LinearLayout) bindings[1];
    this.rootLinear.setTag(null);
    // A null slot leaves the field null instead of calling bind, which is why both fields are
    // Nullable; callers must check them before use.
    this.includedFirst = bindings[2] != null ? LayoutMineMenusHorizBinding.bind((View) bindings[2]) : null;
    this.includedSecond = bindings[3] != null ? MineMenusBinding.bind((View) bindings[3]) : null;
    // Runs after the included bindings exist, so the whole tree is wired before invalidateAll
    // requests the first pass.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
        // Sets 1 so hasPendingBindings reports true until executeBindings clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
