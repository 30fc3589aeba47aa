/*
 * Binds VideoDetailsBinding to a layout made of a single VideoDetailsLayout root. No child views
 * are looked up by id, so the slot array holds only the root. The constructor passes that root to
 * the superclass as videoDetailsLayout, tags it and requests a rebind. executeBindings only resets
 * dirtyFlags, since nothing is bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.page.video.widget.VideoDetailsLayout;

public class VideoDetailsBinding2 extends VideoDetailsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  public VideoDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With a count of 1, the array has a single slot, and slot 0 holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  public VideoDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (VideoDetailsLayout)bindings[0]);
    this.dirtyFlags = -1L;
    this.videoDetailsLayout.setTag((Object)null);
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
    // A null map means mapBindings searches for no child views by id.
    viewIdMap = null;
  }
}
