/*
 * Concrete data binding for a settings screen whose root LinearLayout holds a top bar, ten
 * KVWidget rows and two Switch toggles. mapBindings fills a fourteen-slot array: slot 0 is the
 * root and slots 1–13 are the IDs in VIEWS_WITH_IDS. The second constructor hands the slots to the
 * superclass in its parameter order, which is not slot order. No variables are bound, so
 * dirtyFlags only marks a pending rebind until executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public class SettingsBinding extends SettingActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    INCLUDES = null;
    // topbar comes from a different R class than the other IDs. The values 1–13 are slot indexes,
    // so slot 1 becomes the TopNavigationWidgets argument.
    VIEWS_WITH_IDS.put(com.yixia.dlna.R.id.topbar, 1);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.btn_edit_user, 2);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.tv_develop, 3);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.tv_account_security, 4);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.tv_about_lorsanix, 5);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.btn_privacy_setting, 6);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.btn_auto_translation, 7);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.switch_auto_translation, 8);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.btn_push, 9);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.switch_push, 10);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.btn_auto_play, 11);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.btn_clear_cache, 12);
    VIEWS_WITH_IDS.put(com.yixia.youguo.R.id.btn_logout, 13);
  }

  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Starts at -1 so the binding is pending from creation; invalidateAll sets it to 1 and
   * executeBindings to 0.
   */
  public long dirtyFlags = -1L;

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is one slot for the root plus the 13 mapped IDs. This count must grow with the ID map,
    // because each map value is an index into the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, btn_auto_play in slot 11 is the first argument and btn_edit_user in slot 2 is
    // the fourth. The two switches, slots 8 and 10, are the only Switch casts; slot 1 is the top
    // bar.
    super(bindingComponent, root, 0, (KVWidget) bindings[11], (KVWidget) bindings[7], (KVWidget) bindings[12],
            (KVWidget) bindings[2], (KVWidget) bindings[13],
            (KVWidget) bindings[6], (KVWidget) bindings[9],(Switch) bindings[8], (Switch) bindings[10],
            (TopNavigationWidgets) bindings[1], (KVWidget) bindings[5], (KVWidget) bindings[4], (KVWidget) bindings[3]);
    // The root is kept on this class rather than passed up. bindings[0] is the view mapBindings
    // places in slot 0.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return true;

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
