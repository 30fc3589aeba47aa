/*
 * Binds the SdkAdBinding superclass to a root ConstraintLayout containing an ad frame and a logo
 * container, found through the static id map. The constructor resolves the views, stores the root
 * and tags it with this binding. It then schedules a rebind that only clears dirtyFlags, because
 * no values are bound to the views.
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

import com.yixia.youguo.R;

public class SdkAdBinding2 extends SdkAdBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;
  @NonNull
  public final ConstraintLayout rootLayout;

  public SdkAdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public SdkAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (layoutLogo) is cast to ConstraintLayout and slot 1 (sdkAdLayout) to FrameLayout, so
    // a view of another type under either id makes the cast throw ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (FrameLayout)bindings[1]);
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
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and reports it as handled without storing anything, because the
    // class keeps no variables.
    return true;
  }

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.sdkAdLayout, 1);
    viewIdMap.put(R.id.layoutLogo, 2);
  }
}
