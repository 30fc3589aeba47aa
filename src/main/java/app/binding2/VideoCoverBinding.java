/*
 * Binds ChangeCoverItemBinding to a layout whose root FrameLayout is itself one of the superclass
 * views, so no separate root field is kept. The static map registers only the cover image. The
 * constructor passes the root through as layoutCover, then tags it and requests a rebind that just
 * clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class VideoCoverBinding extends ChangeCoverItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  public VideoCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This gives two slots: slot 0 is the root, passed on as layoutCover, and slot 1 is the cover
    // ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  public VideoCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (FrameLayout)bindings[0]);
    this.dirtyFlags = -1L;
    // Clears the plain tag on the root view; setRootTag then stores this binding under its own
    // keyed tag, so the two do not collide.
    this.layoutCover.setTag((Object)null);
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
    viewIdMap.put(R.id.cover, 1);
  }
}
