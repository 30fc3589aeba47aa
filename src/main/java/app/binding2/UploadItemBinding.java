/*
 * Resolves six views of an upload row under a root ConstraintLayout and passes them to its
 * MineDraftsUploadingItemBinding superclass in that class's parameter order. The views are a
 * cover, status and action texts, a delete image and a progress bar. Static setup builds the
 * id-to-slot map. The constructors build and unpack the slot array, tag the root and request an
 * initial rebind. Later rebinds only reset dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public class UploadItemBinding extends MineDraftsUploadingItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;
  @NonNull
  public final ConstraintLayout rootLayout;

  public UploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This gives 7 slots: the root is at 0 and the six mapped ids are at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  public UploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the superclass: ivCover (1), ivDelete (5), progress (6), then
    // tvMineWorks (3), tvRetry (4) and tvUploadStatus (2).
    super(bindingComponent, root, 0, (SimpleDraweeView)bindings[1], (ImageView)bindings[5], (ProgressBar)bindings[6], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivCover, 1);
    viewIdMap.put(R.id.tvUploadStatus, 2);
    viewIdMap.put(R.id.tvMineWorks, 3);
    viewIdMap.put(R.id.tvRetry, 4);
    viewIdMap.put(R.id.ivDelete, 5);
    viewIdMap.put(com.yixia.dlna.R.id.progress, 6);
  }
}
