/*
 * Binds the video-select item layout, which has no variables. It holds a root ConstraintLayout and
 * five child views found by id: a checkbox image, a play container, a cover widget and two text
 * views. The children go to the superclass and the root is kept here. The dirty flag only tracks
 * whether a rebind was requested, and executeBindings simply clears it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import com.yixia.dlna.R;

public class ItemVideoSelectBindingImpl extends ItemMineDraftsAiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All five children map by id to slots 1 to 5; slot 0, the root, is read by the
        // constructor without an entry here.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.play_widget, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots are passed as 1, 3, 2,
        // 5, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.yixia.youguo.widget.GaussianBlurWidget) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call replaces it with 0x1. Any
                // nonzero flag makes hasPendingBindings true until the next executeBindings clears
                // it.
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
        // Nothing is bound, so the pass only resets the flag, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
