/*
 * Concrete binding for a layout whose FrameLayout kvApplet includes mine_applet_jump_layout; apart
 * from capturing the views it has no variables of its own. Its real job is keeping the included
 * binding in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to mboundView2. The remaining three views are found by id through sViewsWithIds at slots
 * 3 to 5.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MineAppletBindingImpl extends ItemMemberPrivilegeAiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, kvApplet 1, the included binding 2, and the three ids at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the view that holds the include, and index 2 is where mapBindings stores the
        // included binding.
        sIncludes.setIncludes(1
            , new String[] {"mine_applet_jump_layout"}
            , new int[] {2}
            , new int[] {com.yixia.youguo.R.layout.mine_applet_jump_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yixia.youguo.R.id.text_rights, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.btnAllPrivilege, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.recyclerRights, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included mine_applet_jump_layout binding, read from slot 2.
     */
    @Nullable
    public final MineAppletJumpLayoutBinding mboundView2;

    public MineAppletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the IncludedLayouts size set above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineAppletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.yixia.know.library.view.RecyclerViewAtViewPager2) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the captured views, so the views are not mapped again.
        this.kvApplet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MineAppletJumpLayoutBinding) bindings[2];
        // Registers the included binding as a child of this binding, so its pending work runs as
        // part of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included binding, so its views are rebound on the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, and every id is reported as set without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to bind here, so the flags are cleared and only the included
            // binding is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
