/*
 * A concrete binding that finds a root ConstraintLayout plus five child views by id and hands them
 * to its MineCollectionBinding superclass. The static block fills viewIdMap before any instance
 * exists. The short constructor passes that map to mapBindings, and the long constructor unpacks
 * the resulting array by slot index. No view property is ever set, so dirtyFlags only records
 * whether a requested rebind is still outstanding between invalidateAll and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.CenterButton;

public class ListBottomBarBinding extends MineCollectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;
  @NonNull
  public final ConstraintLayout rootLayout;

  public ListBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 6-slot array: slot 0 holds the root layout, and slots 1 to 5 hold the
    // views whose ids the static block maps to those indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public ListBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CenterButton)bindings[4], (CenterButton)bindings[5], (ConstraintLayout)bindings[3], (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.smart_ref, 1);
    viewIdMap.put(R.id.list_view, 2);
    viewIdMap.put(R.id.layout_bottom, 3);
    viewIdMap.put(com.yixia.youguo.R.id.btn_all, 4);
    viewIdMap.put(com.yixia.youguo.R.id.btn_delete, 5);
  }
}
