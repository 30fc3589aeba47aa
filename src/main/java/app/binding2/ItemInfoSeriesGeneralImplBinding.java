/*
 * Maps a ConstraintLayout root and four child views into numbered slots and hands the children to
 * ItemMemberVideoBinding. No variables are bound: setVariable accepts anything without storing it,
 * onFieldChange reports no change, and executeBindings only resets mDirtyFlags. mDirtyFlags starts
 * nonzero, so hasPendingBindings is true until the first executeBindings.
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
import com.yixia.youguo.R;

public class ItemInfoSeriesGeneralImplBinding extends ItemMemberVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.ivCover, 1);
        // These two ids come from a different R class than ivCover and the title id.
        viewsWithIds.put(com.yixia.dlna.R.id.iv_tag_vr, 2);
        viewsWithIds.put(com.yixia.dlna.R.id.tv_duration, 3);
        viewsWithIds.put(R.id.id_title_textview, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        return true;
    }

    public ItemInfoSeriesGeneralImplBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, ItemInfoSeriesGeneralImplBinding.includes, ItemInfoSeriesGeneralImplBinding.viewsWithIds));
    }

    public ItemInfoSeriesGeneralImplBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The superclass receives the title text from slot 4 first, then the cover from slot 1,
        // the tag image from slot 2 and the duration text from slot 3.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (SimpleDraweeView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and schedules a rebind, which keeps hasPendingBindings true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }
}
