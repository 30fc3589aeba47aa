/*
 * Concrete binding for a layout with a RelativeLayout root, a text view and a clear icon. The
 * child views are collected into an index array and passed to the SearchSuggestItemBinding
 * superclass, and only the root is kept here. No variables are declared, so setVariable stores
 * nothing and executeBindings only clears the dirty flag. invalidateAll sets the flag and requests
 * a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings zeroes it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class ItemSearchClearBinding extends SearchSuggestItemBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: itemTxt to 1 and ivSearchClear to 2. Slot 0
   * holds the root, which the constructor reads as rootLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.itemTxt, 1);
    sViewsWithIds.put(R.id.ivSearchClear, 2);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemSearchClearBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 3 covers the root plus the two mapped ids. A smaller size would leave no slot for
    // index 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemSearchClearBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 go to the superclass in the order it expects, text view first and icon second.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag used while mapping. setRootTag then records this binding on the root
    // so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to pending so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id without storing the value, because there is no variable to hold
    // it.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed, so field changes never call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so only the reset remains. After it, hasPendingBindings
        // returns false until invalidateAll runs again.
        mDirtyFlags = 0L;
    }
  }
    // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
