/*
 * Implements the full-screen item binding for a layout that declares no variables, so its only
 * work is locating views and keeping the dirty-flag bookkeeping the base class expects.
 * sViewsWithIds maps each view id to a slot in the bindings array; mapBindings fills eight slots,
 * slot 0 being the root, and the second constructor casts each slot into the matching field.
 * Because there is nothing to bind, executeBindings just clears the flags that invalidateAll set.
 */
package video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.module.video.core.R;

public class FullScreenItemBindingImpl extends FullScreenItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here must match the bindings indices read in the second constructor, e.g.
    // display_view at 1 becomes displayView.
    sViewsWithIds.put(R.id.display_view, 1);
    sViewsWithIds.put(R.id.tv_msg_top, 2);
    sViewsWithIds.put(R.id.angle_widget, 3);
    sViewsWithIds.put(R.id.exo_shutter, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
    sViewsWithIds.put(R.id.loading_widget, 6);
    sViewsWithIds.put(R.id.widget_control_landscape, 7);
  }

  public FullScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root in slot 0 plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FullScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yixia.module.video.core.widgets.AngleWidget) bindings[3]
        , (com.yixia.module.video.core.view.display.ScrollDisplayView) bindings[1]
        , (android.view.View) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (com.yixia.module.video.core.view.VideoLoadingView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.yixia.module.video.core.widgets.landscape.PlayerControlLandscapeWidget) bindings[7]
        );
    // Clears the tag on the root so that setRootTag can store this binding there instead.
    this.playRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the single invalidate-all bit; hasPendingBindings reports true until
        // executeBindings runs.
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
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to the base, there is no observed field whose change could be
    // reported.
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
