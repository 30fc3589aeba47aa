/*
 * Concrete binding for the video editing screen: a ConstraintLayout root with a toolbar, a submit
 * button, a video display, a play button, a ruler bar, an editor widget, a TextView and two inner
 * ConstraintLayouts. The constructor maps ten slots, the root plus nine ids, and passes them to
 * the superclass in that class's parameter order rather than slot order. It has no variables, so
 * its binding work amounts to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.module.video.core.view.PlayButton;
import com.yixia.module.video.core.view.display.VideoDisplayView;
import com.yixia.youguo.page.creation.widget.RulerBar;
import com.yixia.youguo.page.creation.widget.VideoEditorWidget;

public class VideoEditBinding extends VideoEditFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public VideoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public VideoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots in parameter order: 2 SubmitButton, 7 PlayButton, 3 VideoDisplayView, 9
    // VideoEditorWidget, 4 layout_bottom, 8 RulerBar, 1 toolbar, 6 TextView, 5 the second
    // ConstraintLayout. Each cast must match the type of the view behind that id in the layout.
    super(bindingComponent, root, 0, (SubmitButton) bindings[2], (PlayButton) bindings[7], (VideoDisplayView) bindings[3], (VideoEditorWidget) bindings[9], (ConstraintLayout) bindings[4], (RulerBar) bindings[8], (TopNavigationWidgets) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  static {
      // The imported R is com.yixia.dlna.R, so the unqualified R.id references here resolve to
      // that module, while app ids are written out as com.yixia.youguo.R.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top_toolbar, 1);
      sViewsWithIds.put(com.yixia.youguo.R.id.btn_next, 2);
      sViewsWithIds.put(R.id.display_view, 3);
      sViewsWithIds.put(R.id.layout_bottom, 4);
      sViewsWithIds.put(com.yixia.youguo.R.id.u_push_notification_top, 5);
      sViewsWithIds.put(com.yixia.youguo.R.id.tv_desc, 6);
      sViewsWithIds.put(R.id.btn_play, 7);
      sViewsWithIds.put(com.yixia.youguo.R.id.ruler_bar, 8);
      sViewsWithIds.put(com.yixia.youguo.R.id.editor_widget, 9);
  }

  static {
      sIncludes = null;
  }

}
