/*
 * Data-binding class for a layout with a TopNavigationWidgets bar, a checkbox, a MagicIndicator
 * and a ViewPager2 under a root ConstraintLayout. No variable is stored, so the class only locates
 * views: the constructor maps five slots, passes four to the superclass, keeps the root in its own
 * field and marks itself dirty, and executeBindings merely clears the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yixia.youguo.R;

public class TopNavigationBinding2 extends MineKeepsActivityBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.top_widget, 1);
    viewIdMap.put(R.id.btn_edit, 2);
    viewIdMap.put(R.id.magic_Indicator, 3);
    viewIdMap.put(R.id.viewPager, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public TopNavigationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public TopNavigationBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    // The root is held in this class rather than the superclass, and its tag is cleared once
    // matched.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; hasPendingBindings stays true until executeBindings zeroes
        // it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view value depends on state, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
