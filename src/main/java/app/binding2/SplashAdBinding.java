/*
 * Concrete binding for a splash ad layout that finds four views by id through viewIdMap and passes
 * them to the FragmentSelfAdBinding constructor. The root ConstraintLayout is kept in rootLayout.
 * No variables or expressions are bound, so executeBindings only clears dirtyFlags and setVariable
 * accepts any id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class SplashAdBinding extends FragmentSelfAdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Slots 1 to 4 follow the same order as the constructor arguments below; slot 0 is the root,
    // giving 5 slots.
    viewIdMap.put(R.id.adImage, 1);
    viewIdMap.put(R.id.btn_scheme, 2);
    viewIdMap.put(R.id.btnSkip, 3);
    viewIdMap.put(R.id.layoutLogo, 4);
  }

  public SplashAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public SplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    // Slot 0 must hold the root ConstraintLayout for this cast to succeed.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag runs after all views are assigned and before invalidateAll requests the first
    // pass.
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
        // Sets 1 so hasPendingBindings reports true until executeBindings resets the flags to 0.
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
    return true;
  }
}
