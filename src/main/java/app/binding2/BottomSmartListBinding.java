/*
 * Binds a layout whose root ConstraintLayout holds a bottom bar, a refresh container and a list,
 * filling the view fields its parent type declares. The short constructor scans the root into a
 * four-slot array through viewIdMap and hands it to the long one, which casts each slot into
 * place. Construction marks the binding dirty and schedules a rebind; executeBindings then only
 * clears the flag, as no variables feed the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.dlna.R;

public class BottomSmartListBinding extends DraftsFragmentBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout layout;

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 3 come from these ids; slot 0 holds the root layout, read from bindings[0] below.
    viewIdMap.put(R.id.layout_bottom, 1);
    viewIdMap.put(R.id.smart_ref, 2);
    viewIdMap.put(R.id.list_view, 3);
  }

  public BottomSmartListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  public BottomSmartListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is wrapped in its own binding only when that view was found, so a missing bar gives
    // the parent null instead of a failed bind.
    super(bindingComponent, root, 0
        , bindings[1] != null ? WidgetMineVideoEditBtnBinding.bind((View) bindings[1]) : null
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    this.layout = (ConstraintLayout) bindings[0];
    this.layout.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
