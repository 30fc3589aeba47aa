/*
 * Concrete binding for a landscape guide layout; its views are found through viewIdMap and handed
 * to the GuideBinding constructor. The layout binds no variables or expressions. executeBindings
 * only clears dirtyFlags, invalidateAll sets it to 1 and requests a rebind, and setVariable
 * accepts any id without storing anything.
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

public class LandscapeGuideBinding extends GuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;

  @NonNull
  public final FrameLayout rootFrame;

  static {
    // Each value is a slot in the bindings array; slot 0 is left for the root FrameLayout, so 6
    // slots are allocated below.
    viewIdMap.put(R.id.widget_control_landscape, 1);
    viewIdMap.put(com.yixia.youguo.R.id.layout_bb, 2);
    viewIdMap.put(com.yixia.youguo.R.id.icon_guide_1, 3);
    viewIdMap.put(com.yixia.youguo.R.id.icon_guide_2, 4);
    viewIdMap.put(com.yixia.youguo.R.id.icon_guide_3, 5);
  }

  public LandscapeGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public LandscapeGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's argument order, not slot order: the first argument is slot 3,
    // and the layout at slot 2 comes fourth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.yixia.module.video.core.widgets.landscape.PlayerControlLandscapeWidget) bindings[1]
        );
    // Slot 0 holds the root frame, which is kept only in this subclass.
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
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
    // Reports every id as handled; no variable is stored.
    return true;
  }
}
