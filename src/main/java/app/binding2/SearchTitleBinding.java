/*
 * Fills a six-slot array for a search title layout with mapBindings, holding the root and five
 * views, and the constructor passes the container, navigation layout, back and clear images and
 * input field to its superclass. With no bound variables, its dirty flag only records whether the
 * rebind requested at construction is still pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

public class SearchTitleBinding extends ActivityBaseModeSearchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray sparseIntArray = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    // Slot numbers here must match the casts in the three-argument constructor, e.g. slot 3 is
    // cast to EditText for the input field.
    sparseIntArray.put(R.id.layout_title_search, 1);
    sparseIntArray.put(R.id.title_back_img, 2);
    sparseIntArray.put(R.id.title_search_input_et, 3);
    sparseIntArray.put(R.id.title_search_clear, 4);
    sparseIntArray.put(com.yixia.dlna.R.id.layout_container, 5);
  }

  public SearchTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
  }

  public SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass arguments follow its parameter order, not slot order: slot 5 comes first, and
    // slots 4 and 3 appear in reverse of their map order.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (TopNavigationLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (EditText) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Accepts any variable id without storing it, so setting a variable changes nothing in the
      // views.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
