/*
 * Binds a layout whose ConstraintLayout root holds a MagicIndicator and a ViewPager2, with no
 * variables, so its only work is locating views and tracking one dirty bit. sViewsWithIds gives
 * each id its slot in the array that mapBindings fills, with slot 0 being the root, and the
 * constructor hands slots 1 and 2 to the base class. Construction ends in invalidateAll, which
 * marks the binding dirty and requests a rebind; executeBindings then just clears the flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    public class IndicatorPagerBinding extends IndicatorPagerBindingBase {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Slots must stay below the count of 3 given to mapBindings, because that count sizes
            // the returned array.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.yixia.youguo.R.id.magic_indicator, 1);
            sViewsWithIds.put(com.yixia.youguo.R.id.viewPager, 2);
        }
        // dirty flag
        public long mDirtyFlags = -1L;
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout mRootView0;

        public IndicatorPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        public IndicatorPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
            this.mRootView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the root's binding tag once mapping is done, then setRootTag records this
            // binding on the root view.
            this.mRootView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x1 is the only dirty bit here; assigning it replaces the initial -1.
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
                // No observable fields are tracked, so no field change ever schedules a rebind.
                return false;
            }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

    }
