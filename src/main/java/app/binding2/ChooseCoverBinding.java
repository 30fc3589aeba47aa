/*
 * Data binding for a cover-chooser layout that reuses the two view fields declared by
 * ActivityTestPublishBinding. mapBindings fills a three-slot array: slot 0 is the root
 * LinearLayout, and sViewsWithIds places the cover image in slot 1 and the choose button in slot
 * 2. The binding declares no variables, so its single dirty flag only tracks whether a full rebind
 * is pending.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public class ChooseCoverBinding extends ActivityTestPublishBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the three-argument constructor reads; if they were
    // swapped, the constructor would cast the wrong view.
    sViewsWithIds.put(R.id.image_cover, 1);
    sViewsWithIds.put(R.id.btn_choose_cover, 2);
  }
  @NonNull
  public final LinearLayout chooseCoverLayout;

  /**
   * Starting at -1 makes hasPendingBindings report true before the first executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public ChooseCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ChooseCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (SimpleDraweeView) bindings[1]
        );
    this.chooseCoverLayout = (LinearLayout) bindings[0];
    this.chooseCoverLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind. executeBindings then resets the flag to 0, which
    // is all it does.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
