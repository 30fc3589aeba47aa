/*
 * Concrete binding for a ConstraintLayout screen with a top navigation widget, a
 * SmartRefreshLayout and a RecyclerView. The views are mapped into four slots by the ids in
 * sViewsWithIds and passed to the superclass in reverse slot order: list from slot 3, refresh
 * layout from 2, toolbar from 1. With no variables, the single dirty bit set by invalidateAll is
 * the only state executeBindings clears.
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
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public class TopListRefreshBinding extends IndexMessageFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * -1 keeps hasPendingBindings true until the first binding pass clears it.
   */
  public long mDirtyFlags = -1L;

  public TopListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root slot plus the three ids registered in sViewsWithIds; a new id needs
    // both a higher count here and an entry below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TopListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TopNavigationWidgets) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.topWidget, 1);
      // smart_ref and list_view come from com.yixia.dlna.R, while topWidget comes from this app's
      // R.
      sViewsWithIds.put(com.yixia.dlna.R.id.smart_ref, 2);
      sViewsWithIds.put(com.yixia.dlna.R.id.list_view, 3);
  }

  static {
      sIncludes = null;
  }

}
