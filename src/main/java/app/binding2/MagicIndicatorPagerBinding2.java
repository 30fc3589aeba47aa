/*
 * Binds a layout whose root ConstraintLayout holds a pager, a tab indicator and a back button,
 * filling the view fields its parent type declares. mapBindings scans the root into a four-slot
 * array through viewIdMap, and the long constructor casts each slot into place; the argument order
 * to super follows the parent's parameters, not the slot numbers. Construction sets the dirty flag
 * and requests a rebind, after which executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorPagerBinding2 extends MemberActivityBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Starts with every bit set and is reset to 1 by invalidateAll during construction;
   * hasPendingBindings reports true until executeBindings zeroes it.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.viewPager, 1);
    viewIdMap.put(R.id.magic_Indicator, 2);
    viewIdMap.put(R.id.btnBack, 3);
  }

  public MagicIndicatorPagerBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  public MagicIndicatorPagerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (MagicIndicator) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.layout = (ConstraintLayout) bindings[0];
    this.layout.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    switch (localFieldId) {
      // No observable fields are tracked, so no change ever triggers a rebind.
      default: return false;
    }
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
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
