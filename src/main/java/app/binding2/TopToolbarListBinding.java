/*
 * Binds a layout whose root ConstraintLayout holds a top toolbar, a title, a list and a confirm
 * button, filling the view fields its parent type declares. mapBindings scans the root into a
 * five-slot array through viewIdMap; the long constructor casts the slots in the parent's
 * parameter order, which differs from the slot order. Construction marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public class TopToolbarListBinding extends ReportActivityBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout layout;

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.top_toolbar, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.recycler_view, 3);
    viewIdMap.put(R.id.btn_ok, 4);
  }

  public TopToolbarListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  public TopToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order here is button (slot 4), list (3), toolbar (1), title (2); swapping two would cast a
    // view to the wrong type.
    super(bindingComponent, root, 0
        , (SubmitButton) bindings[4]
        , (RecyclerView) bindings[3]
        , (TopNavigationWidgets) bindings[1]
        , (TextView) bindings[2]
        );
    this.layout = (ConstraintLayout) bindings[0];
    // Clears the plain tag the layout gave the root; setRootTag then records this binding against
    // root.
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
