/*
 * Binds the refresh list layout to NotSubscribeFragmentBinding. The two-argument constructor
 * gathers three slots with mapBindings, and the array constructor passes the list and refresh
 * views to the parent and keeps slot 0 as the root FrameLayout. No data is bound, so the
 * dirty-flag cycle only sets and clears one bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.dlna.R;

public class RefreshListBinding2 extends NotSubscribeFragmentBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slots 1 and 2 come from these ids; slot 0 is reserved for the root, giving three slots.
    viewIds.put(R.id.smart_ref, 1);
    viewIds.put(R.id.list_view, 2);
  }
  @NonNull
  public final FrameLayout frameLayout;

  public long dirtyFlags = -1L;
  public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, list_view, and slot 1, smart_ref, are passed in the order the parent expects.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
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
        // A single bit suffices because executeBindings has nothing to update beyond clearing it.
        dirtyFlags = 0x1L;
    }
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
