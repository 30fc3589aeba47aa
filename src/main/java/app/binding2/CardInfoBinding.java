/*
 * Binds a card's title, subtitle and collected state to its views, and updates only the views
 * whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then pushes
 * only the affected values to titleText, collectNumText and btnCollect. invalidateAll sets a
 * separate bit that every view update checks, so it forces all three views to refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.util.BindingAdapters;

public class CardInfoBinding extends TopicCardViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cover image is the only view found by id, and it fills slot 4 of the five slots that
        // mapBindings fills; slots 0 to 3 come from the other views it collects.
        sViewsWithIds.put(R.id.id_cover_imageview, 4);
    }

    public CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (SimpleDraweeView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.btnCollect.setTag(null);
        this.collectNumText.setTag(null);
        this.itemView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones; this call replaces that with the
        // full-refresh bit 0x8, so the first bind updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (26 == variableId) {
            setSubtitle((String) variable);
        } else if (20 == variableId) {
            setTitle((String) variable);
        } else if (7 == variableId) {
            setCollected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollected(@Nullable Boolean IsCollect) {
        this.mCollected = IsCollect;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String VideoNum) {
        this.mSubtitle = VideoNum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter that runs during the bind leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;
        Boolean collected = this.mCollected;

        // Each mask pairs one field's bit with 0x8. After only setTitle, dirtyFlags is 0x2: 0x2 &
        // 0x9 = 0, 0x2 & 0xa = 0x2 and 0x2 & 0xc = 0, so only titleText is rewritten.
        long dirtyFlags2 = dirtyFlags & 0x9L;
        long dirtyFlags3 = dirtyFlags & 0xaL;
        long dirtyFlags4 = dirtyFlags & 0xcL;
        boolean collectedGetValue = false;
        if (dirtyFlags4 != 0) {
            // safeUnbox maps a null Boolean to false, which shows the unselected state.
            collectedGetValue = ViewDataBinding.safeUnbox(collected);
        }
        if (dirtyFlags4 != 0) {
            BindingAdapters.setSelectedStatus(this.btnCollect, collectedGetValue);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.collectNumText, subtitle);
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): collected
        flag 3 (0x8L): null
    flag mapping end*/

}
