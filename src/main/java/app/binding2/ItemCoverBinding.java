/*
 * Binds a FrameLayout-rooted item layout that holds a SimpleDraweeView cover and two text views;
 * it has no variables and so pushes no data into them. Ids come from two resource classes,
 * com.yixia.youguo.R and com.yixia.dlna.R, and sViewsWithIds maps them to slots 1 to 3 of the
 * array that mapBindings fills for the constructor. invalidateAll sets the flag to 0x1 and
 * requests a rebind, hasPendingBindings reports true while the flag is nonzero, and
 * executeBindings resets it to zero.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    public class ItemCoverBinding extends ItemCoverBindingBase {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.yixia.youguo.R.id.ivCover, 1);
            sViewsWithIds.put(com.yixia.dlna.R.id.tvTitle, 2);
            sViewsWithIds.put(com.yixia.dlna.R.id.tvSubTitle, 3);
        }
        // dirty flag
        public long mDirtyFlags = -1L;
        // views
        @NonNull
        public final android.widget.FrameLayout mRootView0;

        public ItemCoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The count 4 covers the root in slot 0 plus the three mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        public ItemCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The subtitle view from slot 3 is passed before the title view from slot 2, so the
            // base constructor's parameter order decides the positions, not slot order; swapping
            // them would exchange the two text views.
            super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
            this.mRootView0 = (android.widget.FrameLayout) bindings[0];
            this.mRootView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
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
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

    }
