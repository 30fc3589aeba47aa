/*
 * Binds the search result layout to FragmentSearchResultBinding. The two-argument constructor
 * gathers four slots with mapBindings, and the array constructor passes slots 2, 1 and 3 to the
 * parent and keeps slot 0 as the root ConstraintLayout. With no data bound, invalidateAll sets one
 * dirty bit that executeBindings clears.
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
import com.yixia.youguo.R;

public class RecyclerRefreshBinding extends FragmentSearchResultBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Values are slots in the bindings array; slot 0 is omitted and holds the root.
    viewIds.put(R.id.smartRefresh, 1);
    viewIds.put(R.id.recyclerView, 2);
    viewIds.put(R.id.viewLoad, 3);
  }
  @NonNull
  public final ConstraintLayout constraintLayout;

  public long dirtyFlags = -1L;
  public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow viewIds: slot 2 is recyclerView, slot 1 is smartRefresh and slot 3, viewLoad,
    // is passed as a plain View.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (View) bindings[3]
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag once mapBindings has used it to locate the view.
    this.constraintLayout.setTag(null);
    // Stores this binding on the root so it can later be found from that view.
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
    // Stores nothing and returns true for any variable id.
    return true;
  }

}
