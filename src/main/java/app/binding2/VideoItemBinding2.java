/*
 * Binds a video item layout through the data binding runtime. A static table puts five view ids
 * into slots 1 to 5 of the six-slot array from mapBindings, with slot 0 holding the root. The
 * array constructor passes the cover, an image view and three text views to the superclass. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings under the lock on this, is
 * the only state. Nothing is observed or stored as a variable, so a rebind changes no views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;

public class VideoItemBinding2 extends ItemInfoSeriesGeneralBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_number, 2);
    sViewsWithIds.put(R.id.iv_tag_vr, 3);
    sViewsWithIds.put(R.id.tv_duration, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: slots 1, 3, 4, 2, 5. Three of these are TextViews,
    // so a swapped index still compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit. executeBindings() clears it, and hasPendingBindings reads it under the same
        // lock.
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
