/*
 * Binds the message dialog layout to DialogRelieveBinding. The two-argument constructor gathers
 * the layout's views into a four-slot array with mapBindings, and the array constructor passes
 * slots 2, 3 and 1 to the parent and keeps slot 0 as the root CardView. No data is bound, so
 * invalidateAll sets one dirty bit, requestRebind schedules executeBindings, and executeBindings
 * only clears that bit again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.Button;

public class DialogMessageBinding2 extends DialogRelieveBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 has no entry and holds
    // the root, which is why four slots are requested.
    viewIds.put(R.id.msg_tv, 1);
    viewIds.put(R.id.btn_cancel, 2);
    viewIds.put(R.id.btn_ok, 3);
  }
  @NonNull
  public final CardView cardView;

  public long dirtyFlags = -1L;
  public DialogMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field exists and a change never asks
    // for a rebind.
    return false;
  }

  public DialogMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow viewIds: slot 2 is btn_cancel, slot 3 is btn_ok and slot 1 is msg_tv.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[1]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

}
