/*
 * Concrete binding for a list row whose root is a SwipeMenuItemLayout holding a LinearLayout, two
 * images and two text views. These views are handed to the ItemSearchHistoryItemBinding
 * constructor in that class's own parameter order. The row has no variables or observed fields, so
 * mDirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.youguo.widget.SwipeMenuItemLayout;

public class SearchItemBinding extends ItemSearchHistoryItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  public SearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a six-slot array. Slot 0 holds the swipe layout, and slots
    // 1 to 5 follow the ids registered in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1], (SwipeMenuItemLayout) bindings[0], (TextView) bindings[5]);
    // Clearing the tag on the swipe layout and then setting the root tag lets the runtime find
    // this binding from the root view later.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting bit 0 marks the one dirty flag; requestRebind then schedules executeBindings,
      // which resets the flag to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.item1Txt, 3);
    sViewsWithIds.put(R.id.ivSearchClear, 4);
    sViewsWithIds.put(R.id.tv_del, 5);
  }
}
