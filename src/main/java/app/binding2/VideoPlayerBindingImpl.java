/*
 * Concrete binding for the video-player fragment layout: it maps fourteen views to the typed
 * fields of FragmentVideoPlayItemBinding and binds no variables. The root at slot 0 is the play
 * root view, and sViewsWithIds places thirteen child views at slots 1 to 13 by id. The constructor
 * casts each slot to the type its field expects. Rebinding only clears the dirty flag, so after
 * construction all behaviour comes from the views themselves.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPlayerBindingImpl extends FragmentVideoPlayItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; the slot numbers must match the
        // indexes the constructor reads, so btn_v_d_back at 13 becomes the ImageButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yixia.dlna.R.id.display_view, 1);
        sViewsWithIds.put(com.yixia.dlna.R.id.exo_shutter, 2);
        sViewsWithIds.put(com.yixia.dlna.R.id.tv_msg_top, 3);
        sViewsWithIds.put(com.yixia.dlna.R.id.iv_cover, 4);
        sViewsWithIds.put(com.yixia.dlna.R.id.loading_widget, 5);
        sViewsWithIds.put(com.yixia.dlna.R.id.angle_widget, 6);
        // Ids are drawn from two R classes, mixed freely in this table.
        sViewsWithIds.put(com.yixia.youguo.R.id.widget_control_portrait, 7);
        sViewsWithIds.put(com.yixia.dlna.R.id.widget_control_landscape, 8);
        sViewsWithIds.put(com.yixia.dlna.R.id.tv_resume, 9);
        sViewsWithIds.put(com.yixia.youguo.R.id.paster_widget, 10);
        sViewsWithIds.put(com.yixia.youguo.R.id.projectScreenWidget, 11);
        sViewsWithIds.put(com.yixia.youguo.R.id.tryEndWidget, 12);
        sViewsWithIds.put(com.yixia.youguo.R.id.btn_v_d_back, 13);
    }

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so slot 0 goes in
        // eighth place as the play root view.
        super(bindingComponent, root, 0
            , (com.yixia.module.video.core.widgets.AngleWidget) bindings[6]
            , (com.yixia.module.common.ui.view.ImageButton) bindings[13]
            , (com.yixia.module.video.core.view.display.ScrollDisplayView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.yixia.module.video.core.view.VideoLoadingView) bindings[5]
            , (com.yixia.youguo.widget.ad.PasterWidget) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.yixia.youguo.page.video.widget.ProjectScreenWidget) bindings[11]
            , (com.yixia.youguo.page.video.widget.VideoTryEndWidget) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.yixia.module.video.core.widgets.landscape.PlayerControlLandscapeWidget) bindings[8]
            , (com.yixia.youguo.page.video.widget.PlayerControlSmallWidget) bindings[7]
            );
        // Only the root's binding tag is cleared; the thirteen other views were found by id.
        this.playRootView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it schedules one pass of executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidation and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; the pass only clears the flag so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
