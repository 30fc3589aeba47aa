/*
 * Concrete data binding for a layout with a top toolbar over a FrameLayout container, rooted in a
 * LinearLayout. mapBindings fills three slots from the root and two IDs, both resolved through the
 * imported R class of another module. The second constructor passes the container and then the
 * toolbar to the superclass and keeps the root itself. Rebinding is tracked only by dirtyFlags,
 * since there are no variables or expressions.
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

import com.yixia.dlna.R;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public class TopToolbarLayoutBinding extends FansListActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    INCLUDES = null;
    VIEWS_WITH_IDS.put(R.id.top_toolbar, 1);
    VIEWS_WITH_IDS.put(R.id.layout_container, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public TopToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root in 0, top_toolbar in 1 and layout_container in 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  public TopToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes before slot 1 to match the superclass parameter order.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TopNavigationWidgets) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings runs, because the constructor's
   * invalidateAll sets the flag to 1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

      return true;

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
