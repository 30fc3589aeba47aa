/*
 * Concrete data binding for a page with a top background view, a top navigation bar and a
 * FrameLayout container under a ConstraintLayout root. mapBindings fills four slots: the root in
 * slot 0 and the three IDs in slots 1–3. The second constructor passes the container, background
 * and bar to the superclass and keeps the root on this class. No variables are bound, so
 * dirtyFlags only marks a pending rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public class TopBgLayoutBinding extends PayActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    INCLUDES = null;
    // Slot indexes are topBg 1, widget_topbar 2 and container 3. The constructor casts them to
    // View, TopNavigationWidgets and FrameLayout.
    VIEWS_WITH_IDS.put(R.id.topBg,1);
    VIEWS_WITH_IDS.put(R.id.widget_topbar, 2);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.container, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * -1 marks the binding pending at creation; the constructor's invalidateAll lowers it to 1 and
   * executeBindings to 0.
   */
  public long dirtyFlags = -1L;
  public TopBgLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  public TopBgLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
     // Arguments are passed in slot order 3, 1, 2 to match the superclass constructor, not in
     // ascending order.
     super(bindingComponent, root, 0, (FrameLayout) bindings[3], (View) bindings[1],
              (TopNavigationWidgets) bindings[2]);
    // Slot 0 is the root found by mapBindings. Its tag is cleared before setRootTag ties the root
    // to this binding.
    this.rootLayout = (ConstraintLayout) bindings[0];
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
