/*
 * Binds two String variables to views: primaryText is loaded into imageView through
 * BindingAdapters.loadImage, and secondaryText is written to titleText. Each setter stores its
 * value, sets its own dirtyFlags bit, notifies the property and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose bits are set.
 * setVariable dispatches by variable id to the two setters.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yixia.youguo.R;
import com.yixia.youguo.util.BindingAdapters;

public class VideoItemBinding extends ItemRelevanceLayoutBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Only slots 3 and 4 are located by id; slots 0 to 2 are absent from this map, so mapBindings
     * finds those views by their binding tags, and the array size 5 must exceed the top slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {      sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.rl_content_body, 3);        sViewsWithIds.put(R.id.view_relevance, 4);    }


    public long dirtyFlags = -1;


    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }


    public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.yixia.youguo.widget.AnimRelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.imageView.setTag(null);
        this.bodyLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
            // Ids 20 and 4 are the only ones accepted and any other id returns false; a value that
            // is not a String throws ClassCastException in the cast.
            if (20 == variableId) {
                setSecondaryText((java.lang.String) variable);
        }
        else if (4 == variableId) {
                setPrimaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryText(@Nullable java.lang.String Title) {
        this.secondaryText = Title;
        synchronized(this) {
            // Bit 0x1 belongs to secondaryText, and the id passed to notifyPropertyChanged, 20, is
            // the same one setVariable uses to route here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable java.lang.String Cover) {
        this.primaryText = Cover;
        synchronized(this) {
            // Bit 0x2 belongs to primaryText, which is paired with id 4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit again and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String secondaryTextJavaLangStringNull = null;
            java.lang.String primaryTextJavaLangStringNull = null;

            secondaryTextJavaLangStringNull = secondaryText;
            primaryTextJavaLangStringNull = primaryText;

        // 0x4L is the flag set by invalidateAll, so both views refresh on a full rebind
        long titleDirtyFlags = dirtyFlags & 0x5L;
        // Mask 0x6 means primaryText changed or a full invalidate happened. After setSecondaryText
        // alone the flags are 0x1: 0x1 & 0x6 is 0, so the image is not reloaded, while 0x1 & 0x5
        // is 1, so the title is set.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.imageView, primaryTextJavaLangStringNull);
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, secondaryTextJavaLangStringNull);
        }
    }
}
