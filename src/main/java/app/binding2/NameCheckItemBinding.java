/*
 * Fills its MemberPaylistItemBinding superclass with a name TextView and a check ImageView, found
 * by id under a root ConstraintLayout. The static map is used by the one-view constructor to build
 * the slot array. The constructor then tags the root and requests a first rebind, which only
 * resets dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class NameCheckItemBinding extends MemberPaylistItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;
  @NonNull
  public final ConstraintLayout rootLayout;

  public NameCheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This gives a 3-slot array: slot 0 is the root, slot 1 is tvName and slot 2 is ivCheck, as
    // mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public NameCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the image before the text, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
    // Starts with every bit set, so the binding counts as pending; invalidateAll below sets it to
    // 1, and executeBindings clears it to 0.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvName, 1);
    viewIdMap.put(R.id.ivCheck, 2);
  }
}
