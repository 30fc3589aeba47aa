/*
 * Binds a self-rendered ad item layout that has no variables. Ten views are located, with the root
 * ConstraintLayout at slot 0 and nine children found by id. All ten go to the superclass, which
 * exposes the root as itemRoot. The dirty flag here only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import com.yixia.dlna.R;

public class SplashAdBindingImpl extends ItemAdSelfBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from two R classes, the imported one and com.yixia.youguo.R, and each maps to
        // one of slots 1 to 9.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_video, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.image_ad, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_jump, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_remove, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.line, 9);
    }

    public SplashAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SplashAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed to the superclass with the children instead of being kept
        // in a field here, and all ten follow the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's layout tag through the inherited itemRoot field once it has been
        // mapped.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call replaces it with the single
                // bit 0x1. hasPendingBindings reports true until executeBindings resets it.
                dirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bindings to apply, the pass only resets the flag, under the lock that the other
        // flag accesses use.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
