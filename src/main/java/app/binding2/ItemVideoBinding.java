/*
 * Concrete binding for a cached-video list item, built on ItemMineVideoCacheBinding. The short
 * constructor maps ten slots from the root, and the long one passes slots 1 to 9 to the superclass
 * and keeps slot 0 as the root ConstraintLayout. No variables are bound, so the dirty flag only
 * tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and no
 * view changes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;
import com.yixia.youguo.widget.CacheProgressWidget;

public class ItemVideoBinding extends ItemMineVideoCacheBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparse;

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.checkbox, 1);
        viewIdSparse.put(R.id.play_widget, 2);
        viewIdSparse.put(R.id.iv_cover, 3);
        viewIdSparse.put(R.id.tv_duration, 4);
        viewIdSparse.put(R.id.tv_title, 5);
        viewIdSparse.put(R.id.tv_name, 6);
        viewIdSparse.put(com.yixia.youguo.R.id.progress_widget, 7);
        viewIdSparse.put(R.id.iv_tag_vr, 8);
        viewIdSparse.put(com.yixia.youguo.R.id.tvSeriesTag, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 means all bits set, so a pending bind is reported until executeBindings() sets 0.
     */
    public long dirtyFlags = -1;

    public ItemVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdSparse));
    }

    public ItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: for example slot 3 (iv_cover) goes second
        // as a SimpleDraweeView and slot 8 (iv_tag_vr) third as an ImageView, so any edit to the
        // map must keep each cast matching its view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SimpleDraweeView) bindings[3],
                (ImageView) bindings[8], (FrameLayout) bindings[2], (CacheProgressWidget) bindings[7],
                (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[9], (TextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag no longer marks a binding
        // slot.
        rootLayout.setTag(null);

        // Registers this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);

        // Sets the dirty flag to 1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this binding's lock so the update is visible to the thread that runs
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, false once executeBindings has run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so nothing is observed and this never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }
}
