/*
 * Concrete binding that collects fourteen view slots from an existing tree and hands them to the
 * SeriesCacheItemBinding constructor, including a nested binding built from the playing layout
 * view. The static viewIdMap tells mapBindings which slot each view id fills; slots 0 and 1 are
 * not in the map. No variables are bound: dirtyFlags only tracks whether a rebind is pending,
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @see WidgetSeriesVideoPlayingBinding
 */
public class MineVideoPlayingBinding extends SeriesCacheItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each value is an index into the array mapBindings returns and must stay below the count
        // of 14 passed to it. For example, the view with id tv_title lands in bindings[9] and
        // reaches the superclass as the last argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yixia.youguo.R.id.playingLayout, 2);
        viewIdMap.put(com.yixia.dlna.R.id.checkbox, 3);
        viewIdMap.put(com.yixia.dlna.R.id.play_widget, 4);
        viewIdMap.put(com.yixia.dlna.R.id.iv_cover, 5);
        viewIdMap.put(com.yixia.youguo.R.id.red_box, 6);
        viewIdMap.put(com.yixia.dlna.R.id.tv_number, 7);
        viewIdMap.put(com.yixia.dlna.R.id.tv_duration, 8);
        viewIdMap.put(com.yixia.dlna.R.id.tv_title, 9);
        viewIdMap.put(com.yixia.dlna.R.id.tv_name, 10);
        viewIdMap.put(com.yixia.dlna.R.id.tv_create_time, 11);
        viewIdMap.put(com.yixia.dlna.R.id.iv_tag_vr, 12);
        viewIdMap.put(com.yixia.youguo.R.id.iv_download, 13);
    }

    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, yet nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    public MineVideoPlayingBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap)
        );
    }

    public MineVideoPlayingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[1],
                (SimpleDraweeView) bindings[5],
                (ImageView) bindings[13],
                (ImageView) bindings[12],
                (FrameLayout) bindings[4],
                bindings[2] != null ? WidgetSeriesVideoPlayingBinding.bind((View) bindings[2]) : null,
                (View) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[9]
        );
        // This runs after super() because contentLayout is a superclass field. Clearing the tags
        // on the content and root layouts removes the markers used for the lookup, and setRootTag
        // then records this binding on root.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and this 1 make
            // hasPendingBindings return true until executeBindings resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
