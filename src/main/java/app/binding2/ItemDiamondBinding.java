/*
 * Builds the concrete binding for a diamond item layout. mapBindings collects nine views into an
 * array, and eight of them go to the LayoutMemberPriceBinding constructor while the root
 * FrameLayout stays here. No view content is computed: executeBindings only clears mDirtyFlags,
 * and invalidateAll sets a flag and asks for a rebind. hasPendingBindings is true whenever any
 * flag bit is set.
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

public class ItemDiamondBinding extends LayoutMemberPriceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so eight
     * entries plus the root explain the size 9.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings() first runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    static {
        VIEW_ID_MAP.put(R.id.layout_shadow_frame, 1);
        VIEW_ID_MAP.put(R.id.layout_frame, 2);
        VIEW_ID_MAP.put(R.id.iv_check_diamond, 3);
        VIEW_ID_MAP.put(R.id.tvName, 4);
        VIEW_ID_MAP.put(R.id.tvUnit, 5);
        VIEW_ID_MAP.put(R.id.tvPrice, 6);
        VIEW_ID_MAP.put(R.id.tvType, 7);
        VIEW_ID_MAP.put(R.id.tvSale, 8);
    }

    public ItemDiamondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a nine-element array indexed as in VIEW_ID_MAP, then hands it to the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call passes 0 observed local fields.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value and the 1 set by
            // invalidateAll.
            if (this.mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ItemDiamondBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the VIEW_ID_MAP slots. For example, slot 3 (iv_check_diamond) is the
        // ImageView and slot 6 is tvPrice. Editing the map without these casts would give the
        // parent the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[2],
                (FrameLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag(null);
        // Clears the root frame's tag above, then associates this binding with root through
        // setRootTag.
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so one executeBindings pass follows and clears it.
        invalidateAll();
    }
}
