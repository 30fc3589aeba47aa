/*
 * Maps a ConstraintLayout root and two text views into three slots for MsgActionBindingBase. No
 * variables are bound. executeBindings only resets dirtyFlags, setVariable accepts any id without
 * storing it, and onFieldChange always reports no change.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class MsgActionBinding extends MsgActionBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.tv_msg, 1);
        MsgActionBinding.viewsWithIds.put(com.yixia.youguo.R.id.tv_action, 2);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout; // root layout
    /**
     * Nonzero means a rebind is pending. It is -1 during construction, 1 after invalidateAll and 0
     * after executeBindings.
     */
    public long dirtyFlags;
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        return true;
    }
    
    public MsgActionBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The count 3 covers the root plus the two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, MsgActionBinding.includes, MsgActionBinding.viewsWithIds));
    }

    public MsgActionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base takes the action text from slot 2 before the message text from slot 1.
        super(dataBindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }

}
