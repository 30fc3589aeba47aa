/*
 * Binds a layout whose root ConstraintLayout holds a refresh container and a list, filling the two
 * view fields its parent type declares. mapBindings scans the root into a three-slot array through
 * viewIdMap, slot 0 being the root and slots 1 and 2 the refresh layout and list. The constructor
 * marks the binding dirty and requests a rebind; executeBindings only clears the flag because no
 * variables are bound.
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

public class SmartRefreshListBinding extends BaseListLayoutBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout layout;

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.smart_ref, 1);
    viewIdMap.put(R.id.recycler_view, 2);
  }

  public SmartRefreshListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  public SmartRefreshListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameters take the list before the refresh layout, the reverse of the slot
    // order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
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
    // Stores nothing and reports success for every variable id.
    return true;
  }

}
