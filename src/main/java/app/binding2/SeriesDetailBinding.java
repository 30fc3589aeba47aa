/*
 * Binds a series-detail layout whose ConstraintLayout root contains a close button, description
 * text, a top view, a top layout, keep and cache buttons, a MagicIndicator and a ViewPager2,
 * without any variables. sViewsWithIds puts those eight ids in slots 1 to 8 of the nine-element
 * array from mapBindings. The constructor passes them to the base class in that class's parameter
 * order. The dirty flag only signals the initial bind, which executeBindings completes by clearing
 * it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    public class SeriesDetailBinding extends SeriesDetailBindingBase {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.yixia.dlna.R.id.btn_close, 1);
            sViewsWithIds.put(com.yixia.youguo.R.id.tv_desc, 2);
            sViewsWithIds.put(com.yixia.youguo.R.id.view_top, 3);
            sViewsWithIds.put(com.yixia.youguo.R.id.clTopLayout, 4);
            sViewsWithIds.put(com.yixia.youguo.R.id.btn_series_keep, 5);
            sViewsWithIds.put(com.yixia.youguo.R.id.btn_series_cache, 6);
            sViewsWithIds.put(com.yixia.youguo.R.id.magic_Indicator, 7);
            // The highest slot is 8, one below the count 9 passed to mapBindings.
            sViewsWithIds.put(com.yixia.youguo.R.id.viewPager, 8);
        }
        // dirty flag
        public long mDirtyFlags = -1L;
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout mRootView0;

        public SeriesDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        public SeriesDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments are not in slot order: slot 6 (the cache button) precedes slot 5 (the keep
            // button), and slot 3 goes last as a plain View. Each cast must match the view type at
            // that slot.
            super(bindingComponent, root, 0
            , (com.yixia.module.common.ui.view.ImageButton) bindings[1]
            , (com.yixia.module.common.ui.view.CenterButton) bindings[6]
            , (com.yixia.module.common.ui.view.CenterButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[3]
            );
            this.mRootView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Removes the root's binding tag once mapping is done; setRootTag then ties this
            // binding to root.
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
                // With no expressions to evaluate, a pass only marks the binding clean, so
                // hasPendingBindings turns false.
                mDirtyFlags = 0;
            }
        }

    }
