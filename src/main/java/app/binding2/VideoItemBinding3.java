/*
 * Binds a list item layout with a ConstraintLayout root and four children: a SimpleDraweeView, an
 * ImageView and two TextViews. mapBindings fills a five-slot array, which the constructor splits
 * between the superclass and rootLayout. No variables or observable fields are declared, so the
 * dirty flag only records whether a binding pass is due.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;

public class VideoItemBinding3 extends ItemInfoSeriesPlayingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_tag_vr, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // -1 marks every binding as pending until the first executeBindings
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the follow page binding, these superclass arguments are passed in slot order, 1
        // through 4.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can be looked
        // up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // requestRebind defers executeBindings to a later frame.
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
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings reports false
            // afterwards until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
