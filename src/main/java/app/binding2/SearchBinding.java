/*
 * Concrete binding for a layout whose NestedScrollView root holds a search-history widget and a
 * recommended-search widget. The constructor maps the views into a three-slot array and passes
 * slot 2, then slot 1, to the superclass, matching its RecommendSearchWidget, SearchHistoryWidget
 * parameter order. No variables exist, so the dirty flag is the only binding state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.know.widgets.RecommendSearchWidget;
import com.yixia.know.widgets.SearchHistoryWidget;
import com.yixia.youguo.R;

public class SearchBinding extends SearchHistoryFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final NestedScrollView mboundView0;

  public long mDirtyFlags = -1L;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots as sViewsWithIds assigns them: the root at 0, search_history_widget at 1 and
    // recommend_search_widget at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecommendSearchWidget) bindings[2], (SearchHistoryWidget) bindings[1]);
    this.mboundView0 = (NestedScrollView) bindings[0];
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
    // Schedules executeBindings through the base class after setting the flag; the lock guards
    // only the flag write.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so running only clears the flags, after which hasPendingBindings
    // returns false.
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
      sViewsWithIds.put(R.id.search_history_widget, 1);
      sViewsWithIds.put(R.id.recommend_search_widget, 2);
  }

  static {
      sIncludes = null;
  }

}
