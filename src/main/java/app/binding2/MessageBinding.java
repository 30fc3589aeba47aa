/*
 * Concrete binding for a layout whose root FrameLayout sits at slot 0. The AppCompatTextView with
 * id tv_msg sits at slot 1 and is passed to the GuideOneFingerSwipeBinding constructor. No
 * variables are bound, and dirtyFlags only marks a pending pass: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class MessageBinding extends GuideOneFingerSwipeBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {      sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.tv_msg, 1);    }

    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1;


    public MessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }


    public MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Slot 0 is the root found by mapBindings and is cast to FrameLayout, so the layout's top
        // view must be a FrameLayout or this cast throws.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to the views; the pass only resets the flag so that
        // hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
