/*
 * Concrete binding for a VIP price item, built on MemberPriceConfigAiBinding. The short
 * constructor maps the root into eight slots, and the long one passes slots 1 to 7 to the
 * superclass and keeps slot 0 as the root FrameLayout. A dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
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

import com.yixia.youguo.R;

public class ItemVipPriceBinding extends MemberPriceConfigAiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparse;

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.item, 1);
        viewIdSparse.put(R.id.ivSelectBg, 2);
        viewIdSparse.put(R.id.tvVipTime, 3);
        viewIdSparse.put(R.id.tvUnit, 4);
        viewIdSparse.put(R.id.tvPrice, 5);
        viewIdSparse.put(R.id.tvOriginalPrice, 6);
        viewIdSparse.put(R.id.tvTips, 7);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * -1 sets all bits, so the new binding reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public ItemVipPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdSparse));
    }

    public ItemVipPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 6
        // (tvOriginalPrice) comes before slot 5 (tvPrice), and slot 3 (tvVipTime) is last; each
        // cast must match the view at that id.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[3]);
        // The root here is a FrameLayout, while the mapped item view in slot 1 is a
        // ConstraintLayout inside it.
        rootLayout = (FrameLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root so it no longer marks a binding slot.
        rootLayout.setTag(null);

        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under this binding's lock so hasPendingBindings sees the new value.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No local fields were registered, so no observed change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
