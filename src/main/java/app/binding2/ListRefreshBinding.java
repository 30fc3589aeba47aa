/*
 * Maps the id-marked views of a refreshable list layout into an array and hands the refresh
 * layout, app bar, banner widget and recycler view to its superclass. It declares no bound
 * variables, so the dirty-flag cycle only tracks whether the one rebind requested at construction
 * has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.dlna.R;
import com.yixia.youguo.page.home.widget.HomeBannerWidget;

public class ListRefreshBinding extends HomeItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each child view id to its slot in the bindings array; slot 0 holds the root, so entries
   * start at 1 and mapBindings gets a size of 5.
   */
  @Nullable
  public static final SparseIntArray sparseIntArray = new SparseIntArray();

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Set to -1 once field initializers run, then to 1 by invalidateAll in the constructor; only
   * executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    sparseIntArray.put(R.id.smart_ref, 1);
    sparseIntArray.put(com.yixia.youguo.R.id.appBar, 2);
    sparseIntArray.put(com.yixia.youguo.R.id.widget_follow_user, 3);
    sparseIntArray.put(R.id.list_view, 4);
  }

  public ListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
  }

  public ListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[1], (HomeBannerWidget) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks the root view so this binding can later be retrieved from it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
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
}
