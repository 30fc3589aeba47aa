/*
 * Binds the refresh list fragment layout through the data binding runtime. mapBindings fills a
 * four-slot array with the root in slot 0 and the three listed ids in slots 1 to 3. The array
 * constructor passes the list and the refresh layout to the superclass, plus the top navigation
 * view wrapped by HomeTopLayoutBinding.bind. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings under the lock on this. No variables or fields are observed, so a
 * rebind changes no views.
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
import com.yixia.youguo.R;

public class RefreshListFragmentBinding extends FragmentFollowLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.top_navigation, 1);
    sViewsWithIds.put(com.yixia.dlna.R.id.smart_ref, 2);
    sViewsWithIds.put(com.yixia.dlna.R.id.recycler_view, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public RefreshListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RefreshListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , bindings[1] != null ? HomeTopLayoutBinding.bind((View) bindings[1]) : null
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit, and executeBindings() sets it back to 0.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
