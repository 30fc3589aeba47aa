/*
 * Concrete binding for a layout with a LinearLayout root containing a title bar, a search button,
 * an info button, a quick button and a container. Ids are mapped to slots in a bindings array, and
 * the views go to the BasicListBinding superclass in its own parameter order. Only the root is
 * kept here. With no variables, setVariable and onFieldChange do nothing, and binding is only the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

public class TopNavigationLayoutBinding extends BasicListBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Two ids come from the com.yixia.dlna R class and three from this app's R. The slot numbers
    // decide where each view lands in the bindings array, not the package the id comes from.
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.btn_jump_search, 2);
    sViewsWithIds.put(com.yixia.dlna.R.id.btn_info, 3);
    sViewsWithIds.put(R.id.btn_quick, 4);
    sViewsWithIds.put(com.yixia.dlna.R.id.layout_container, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public TopNavigationLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 6 covers root slot 0 plus the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public TopNavigationLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order: btn_info (3),
    // btn_jump_search (2), btn_quick (4), layout_container (5), then layout_title (1). Changing
    // either the map or this order would hand a view to the wrong parameter or fail a cast.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[5]
        , (TopNavigationLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapping tag on the root. setRootTag then ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with a pending flag so the first scheduled pass runs executeBindings.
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
    // Returns true for any id but keeps nothing, because no variable exists.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the entire pass. After it, hasPendingBindings reports false until
        // invalidateAll runs.
        mDirtyFlags = 0L;
    }
  }
    // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
