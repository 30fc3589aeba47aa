/*
 * Concrete binding that fills the view fields declared in SeriesMediaListItemBinding from an
 * already inflated item view. mapBindings walks the view tree into a nine-slot array: slot 0 is
 * the root ConstraintLayout, and slots 1 to 8 are the id-mapped children listed in sViewsWithIds.
 * The second constructor unpacks those slots into the parent constructor and wraps the playing
 * layout in its own WidgetSeriesVideoPlayingBinding. The binding has no variables or observed
 * fields, so a binding pass only clears dirtyFlags.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public class PlayingVideoItemBinding extends SeriesMediaListItemBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  // Pending-rebind flags; all bits set until the first binding pass.
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; slot 0 is left for the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playingLayout, 1);
    sViewsWithIds.put(com.yixia.dlna.R.id.iv_cover, 2);
    sViewsWithIds.put(com.yixia.dlna.R.id.tv_number, 3);
    sViewsWithIds.put(com.yixia.dlna.R.id.tv_duration, 4);
    sViewsWithIds.put(com.yixia.dlna.R.id.tv_title, 5);
    sViewsWithIds.put(com.yixia.dlna.R.id.tv_name, 6);
    sViewsWithIds.put(com.yixia.dlna.R.id.tv_create_time, 7);
    sViewsWithIds.put(com.yixia.dlna.R.id.iv_tag_vr, 8);
  }

  public PlayingVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root at 0 plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PlayingVideoItemBinding(
    final DataBindingComponent bindingComponent,
    final View root,
    final Object[] bindings
  ) {
    // Passes 0 local fields because no observable objects are watched; each slot is cast to the
    // view type the parent expects.
    super(
      bindingComponent,
      root,
      0,
      (SimpleDraweeView) bindings[2],
      (ImageView) bindings[8],
      (bindings[1] != null) ? WidgetSeriesVideoPlayingBinding.bind((View) bindings[1]) : null,
      (TextView) bindings[7],
      (TextView) bindings[4],
      (TextView) bindings[6],
      (TextView) bindings[3],
      (TextView) bindings[5]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag; setRootTag then tags the root view with this binding so it can
    // be found from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with a single pending flag; requestRebind then schedules
        // executeBindings, which clears it.
        this.dirtyFlags = 0x1l;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports success without storing anything, because the layout
    // declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change report never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No variables to bind; only the pending flags are cleared.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
