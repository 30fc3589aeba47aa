/*
 * Binds the menu sheet layout. mapBindings collects the root and ten id-mapped views into an
 * eleven-slot array. The ten views go to the superclass in its parameter order, and the root
 * ConstraintLayout is kept here. There are no variables or observable fields, so binding only
 * moves dirtyFlags between pending (1, set by invalidateAll with a rebind request) and clear (0,
 * set by executeBindings), always under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

public class MenuSheetBinding extends AllTopicsLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // View ids mapped to their index in the bindings array
    static {
        // Slots 1 to 10 follow the order of these puts, and each must match the cast on the same
        // slot in the three-argument constructor; for example, slot 9 (content_group) is cast to
        // Group and slot 10 (load_view) to View.
        viewIdMap.put(R.id.top_widget, 1);
        viewIdMap.put(R.id.id_title_textview, 2);
        viewIdMap.put(R.id.btnClose, 3);
        viewIdMap.put(R.id.id_divider_view, 4);
        viewIdMap.put(R.id.menu_recyclerview, 5);
        viewIdMap.put(R.id.id_vertical_view, 6);
        viewIdMap.put(R.id.id_tips_textview, 7);
        viewIdMap.put(R.id.item_recyclerview, 8);
        viewIdMap.put(R.id.content_group, 9);
        viewIdMap.put(R.id.load_view, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public MenuSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root at slot 0 plus ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public MenuSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 (btnClose, an ImageView) comes first and
        // slot 1 (top_widget, a TopNavigationLayout) last.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (Group) bindings[9], (View) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (View) bindings[6], (RecyclerView) bindings[8], (View) bindings[10], (RecyclerView) bindings[5], (TopNavigationLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is assigned and tagged, so the first rebind is requested on a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
