/*
 * Binds the account settings layout through the data binding runtime. A static table assigns five
 * view ids to slots 1 to 5 of the array that mapBindings fills, with slot 0 holding the root. The
 * array constructor hands those views to the superclass in that class's own parameter order. A
 * single dirty bit is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the lock on this. There are no variables or observed fields, so a
 * rebind changes no views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public class AccountSettingBinding extends AccountSecurityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    // Each slot number must match the index that the array constructor casts, and the ids come
    // from two different R classes.
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(com.yixia.youguo.R.id.btn_change_phone, 2);
    sViewsWithIds.put(com.yixia.youguo.R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.btn_weibo, 4);
    sViewsWithIds.put(com.yixia.youguo.R.id.btn_logoff, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public AccountSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the five mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AccountSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the superclass order, not slot order: slots 2, 5, 4, 1, 3; the 0 means there are
    // no observable local fields.
    super(bindingComponent, root, 0
        , (KVWidget) bindings[2]
        , (KVWidget) bindings[5]
        , (KVWidget) bindings[4]
        , (TopNavigationWidgets) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit, and executeBindings() clears it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0x0L;
        }
    }
}
