/*
 * Concrete binding for a pay layout that locates nine views through viewIdMap. It passes eight of
 * them to the FragmentPayBinding constructor and keeps the root FrameLayout itself. No variables
 * or expressions are bound, so executeBindings only clears dirtyFlags, while invalidateAll sets it
 * to 1 and requests a rebind. hasPendingBindings stays true while that 1 is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class PayDialogBinding2 extends FragmentPayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  @NonNull
  public final FrameLayout rootFrame;

  static {
    // The values are slot indexes 1 to 8 in the bindings array; slot 0 is the root, hence the 9
    // slots requested in the first constructor.
    viewIdMap.put(R.id.layout_content, 1);
    viewIdMap.put(com.yixia.youguo.R.id.tvUnit, 2);
    viewIdMap.put(com.yixia.youguo.R.id.tvPrice, 3);
    viewIdMap.put(com.yixia.youguo.R.id.tvType, 4);
    viewIdMap.put(com.yixia.youguo.R.id.tvText, 5);
    viewIdMap.put(com.yixia.youguo.R.id.recycler_pay_list, 6);
    viewIdMap.put(com.yixia.youguo.R.id.btn_confirm, 7);
    viewIdMap.put(com.yixia.youguo.R.id.layout_time_out, 8);
  }

  public PayDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public PayDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: for example, the first argument is slot 7, the
    // btn_confirm view, and the last is slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // The root frame's tag is cleared before setRootTag records the binding on root.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    return true;
  }
}
