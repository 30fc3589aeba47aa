/*
 * Handles a screen with seventeen referenced views: mapBindings fills an eighteen-slot array from
 * the id map, with slot 0 holding the root, and the constructor casts each slot to its view type
 * before passing them to the superclass. The class declares no bound variables or observed fields,
 * so its dirty flag only tracks whether the rebind requested at construction has executed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public class VideoScriptBinding extends AiScriptGenerateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray sparseIntArray = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    // Each view id gets a slot from 1 to 17; the array size of 18 in the first constructor is the
    // highest slot plus one for the root.
    sparseIntArray.put(R.id.widget_topbar, 1);
    sparseIntArray.put(R.id.tv_des_text, 2);
    sparseIntArray.put(R.id.scroll_des, 3);
    sparseIntArray.put(com.yixia.dlna.R.id.tv_des, 4);
    sparseIntArray.put(R.id.blank, 5);
    sparseIntArray.put(R.id.tv_script_text, 6);
    sparseIntArray.put(com.yixia.dlna.R.id.widget_loading, 7);
    sparseIntArray.put(R.id.tv_script_count, 8);
    sparseIntArray.put(R.id.layout_generating, 9);
    sparseIntArray.put(R.id.widget_generating, 10);
    sparseIntArray.put(R.id.scroll_script, 11);
    sparseIntArray.put(R.id.tv_script, 12);
    sparseIntArray.put(R.id.view_shadow, 13);
    sparseIntArray.put(R.id.layout_buttons, 14);
    sparseIntArray.put(R.id.btn_edit, 15);
    sparseIntArray.put(R.id.btn_video, 16);
    sparseIntArray.put(R.id.group_generated, 17);
  }

  public VideoScriptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sparseIntArray));
  }

  public VideoScriptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass arguments are ordered by its parameters, not by slot: the first is slot 5, cast
    // to a plain View, and the last is slot 1, the top navigation widget.
    super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[15], (CenterButton) bindings[16], (Group) bindings[17], (ConstraintLayout) bindings[14], (FrameLayout) bindings[9], (NestedScrollView) bindings[3], (NestedScrollView) bindings[11], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[6], (View) bindings[13], (LottieAnimationView) bindings[10], (SubmitButton) bindings[7], (TopNavigationWidgets) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind, leaving dirtyFlags at 1 until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id and stores nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no fields are observed, so every change is reported as not
    // needing a rebind.
    return false;
  }
}
