/*
 * Binds four string variables into a card's views. Each setter stores its value, sets its own
 * dirty bit, notifies its property id and requests a rebind. executeBindings later copies only the
 * changed values into the views. The views come from a six-slot array: slots 0, 1, 4 and 5 go to
 * superclass fields, and slots 2 and 3 go to tvTime and tvLikeNum here. dirtyFlags is read and
 * changed only under the object's lock, so a setter that races a rebind keeps its bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;

public class VideoCardBinding2 extends DiscoverHotItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only iv_tag_vr is registered by id, at slot 5. mapBindings fills the other slots without
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag_vr, 5);
    }
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvLikeNum;
    public long dirtyFlags = -1L;

    public VideoCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are constrainBody at 0, the cover image at 1, tvTime at 2, tvLikeNum at 3,
        // the title text at 4 and the VR tag image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] modules) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) modules[0]
            , (com.facebook.drawee.view.SimpleDraweeView) modules[1]
            , (android.widget.TextView) modules[4]
            , (android.widget.ImageView) modules[5]
            );
        this.constrainBody.setTag(null);
        this.idCoverImageview.setTag(null);
        this.idTitleTextview.setTag(null);
        this.tvTime = (android.widget.TextView) modules[2];
        this.tvTime.setTag(null);
        this.tvLikeNum = (android.widget.TextView) modules[3];
        this.tvLikeNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies outside the four per-variable bits, and every mask in
                // executeBindings includes it, so a full invalidation refreshes all four views.
                dirtyFlags = 0x10L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the value by property id to the matching setter. A non-String value throws
        // ClassCastException, and an unknown id returns false without changing state.
        if (20 == variableId) {
            setSubtitle((String) variable);
        }
        else if (10 == variableId) {
            setCoverUrl((String) variable);
        }
        else if (19 == variableId) {
            setVrTag((String) variable);
        }
        else if (4 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Title) {
        // The value is stored before bit 0x1 is set, so any rebind that sees the bit also sees the
        // new value.
        this.mSubtitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 20 and then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String Likenum) {
        this.mCoverUrl = Likenum;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVrTag(@Nullable String Time) {
        this.mVrTag = Time;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Cover) {
        this.mTitle = Cover;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs after
            // this sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tagCoverUrlJava = mSubtitle;
        java.lang.String Subtitle3Java = mCoverUrl;
        java.lang.String Tag3Java = mVrTag;
        java.lang.String coverUrl2Java = mTitle;
        // each low bit marks one changed variable, 0x10 marks a full rebind
        boolean tagCoverUrl = (dirtyFlags & 0x11L) != 0;
        // For example, after only setTitle, dirtyFlags is 0x8. Masking with 0x11, 0x12 and 0x14
        // gives 0, while 0x18 gives 0x8. So only the cover image reloads, using mTitle's value.
        boolean Subtitle3 = (dirtyFlags & 0x12L) != 0;
        boolean Tag3 = (dirtyFlags & 0x14L) != 0;
        boolean coverUrl2 = (dirtyFlags & 0x18L) != 0;
        if (coverUrl2) {
            // The cover view is loaded through BindingAdapters.loadImage with the value read from
            // mTitle.
            com.yixia.youguo.util.BindingAdapters.loadImage(this.idCoverImageview, coverUrl2Java);
        }
        if (tagCoverUrl) {
            // mSubtitle's value goes to idTitleTextview, mVrTag's to tvTime and mCoverUrl's to
            // tvLikeNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTitleTextview, tagCoverUrlJava);
        }
        if (Tag3) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, Tag3Java);
        }
        if (Subtitle3) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, Subtitle3Java);
        }
    }
}
