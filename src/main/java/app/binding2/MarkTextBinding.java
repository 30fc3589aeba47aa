/*
 * Shows a single optional string in a text view that is also the layout's root. setContent stores
 * the string and marks flag 0x1, then asks for a rebind. invalidateAll marks flag 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the stored text if either
 * bit was set. Calls to setContent therefore coalesce: only the last value before the pass reaches
 * the view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MarkTextBinding extends YxAdapterDetailTopicItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public MarkTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root text view. No id table is needed because the root is found
        // without one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MarkTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.txtContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and so drops a pending 0x1. That is harmless, because the 0x3 mask
                // below still writes the current text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound text variable
        if (11 == variableId) {
            // The cast fails for a value that is not a String; null is passed through and shown as
            // empty text.
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Mark) {
        // The field is written before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mContent = Mark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Calls the superclass directly to schedule the pass; the text view itself is updated
        // later in executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setContent that races this
            // pass marks a fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String java_lang_String_content = mContent;

        // Example: setContent gives 0x1, and 0x1 & 0x3 = 1, so the text is set; after a full
        // invalidate 0x2 & 0x3 = 2 also sets it; with 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.txtContent, java_lang_String_content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
