/*
 * Binds the follow page layout. mapBindings collects the root and three child views into a
 * four-slot array. The constructor hands the children to the superclass and keeps the root as
 * rootLayout. The layout has no variables or observable fields, so the dirty flag only tracks
 * whether a binding pass is due: invalidateAll sets it and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.widget.UserFollowNightWidget;

public class FollowPageBinding extends FragmentFollowVideosBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.widget_user, 2);
        sViewsWithIds.put(com.yixia.dlna.R.id.view_page, 3);
    }
    // -1 marks every binding as pending until the first executeBindings
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public FollowPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FollowPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (view_page)
        // comes before slot 2 (widget_user). A local field count of zero means no observables are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ViewPager2) bindings[3]
            , (UserFollowNightWidget) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, which is how the
        // binding is found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false: with no observable fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a binding pass only marks them clean;
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
