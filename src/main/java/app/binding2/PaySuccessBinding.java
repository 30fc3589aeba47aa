/*
 * Maps a ConstraintLayout root, two text views and a button into four slots and passes the
 * children to PaySuccessBindingBase. It binds no variables: executeBindings just zeroes
 * mDirtyFlags, setVariable accepts and discards any value, and onFieldChange never reports a
 * change. As a result, hasPendingBindings is true from construction until the first
 * executeBindings.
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

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public class PaySuccessBinding extends PaySuccessBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    
    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.tvPaySuc, 1);
        PaySuccessBinding.viewsWithIds.put(R.id.tvCountDown, 2);
        PaySuccessBinding.viewsWithIds.put(R.id.btn_confirm, 3);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        return true;
    }
    
    public PaySuccessBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 4 sizes the slot array for the root and the three ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, PaySuccessBinding.includes, PaySuccessBinding.viewsWithIds));
    }
    
    public PaySuccessBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The order reverses the slots: the button from slot 3, then the countdown text from slot
        // 2, then the tvPaySuc text from slot 1.
        super(dataBindingComponent, view, 0, (Button)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and schedules a rebind.
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }
}
