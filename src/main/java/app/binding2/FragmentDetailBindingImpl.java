/*
 * Wires the topic detail layout: fourteen views are collected once, and two inputs drive them. The
 * title string goes into collectNumText and the collected flag into collectText's selected state.
 * Each of those setters stores its value, ORs a bit into dirtyFlags under the object's lock,
 * announces the change and requests a rebind. executeBindings later takes and clears the flags in
 * one locked step and writes only to the views whose mask matches. Bit 0x2 marks the title, 0x4
 * the collected flag and 0x8 a full refresh from invalidateAll.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Binds a title string to collectNumText's text and a collected flag to collectText's selected state.
 */
public class FragmentDetailBindingImpl extends FragmentTopicDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed here. They hold collectText and collectNumText, which are
        // bound rather than mapped by id. Slot 0 is the root LinearLayout, so 14 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yixia.youguo.R.id.id_cover_imageview, 3);
        sViewsWithIds.put(com.yixia.youguo.R.id.id_marsk_view, 4);
        sViewsWithIds.put(com.yixia.youguo.R.id.top_widget, 5);
        sViewsWithIds.put(com.yixia.youguo.R.id.assist, 6);
        sViewsWithIds.put(com.yixia.dlna.R.id.recycler_view, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.expand_btn_view, 8);
        sViewsWithIds.put(com.yixia.youguo.R.id.id_label_textview, 9);
        sViewsWithIds.put(com.yixia.youguo.R.id.recycler_item_view, 10);
        sViewsWithIds.put(com.yixia.youguo.R.id.magic_indicator, 11);
        sViewsWithIds.put(com.yixia.dlna.R.id.line_dividing, 12);
        sViewsWithIds.put(com.yixia.youguo.R.id.viewPager, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root LinearLayout at 0, the two bound text views at 1 and 2, and the
        // eleven ids listed above at 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the layout tags on the two bound views and the root once mapBindings has placed
        // them in their slots.
        this.collectNumText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings. The next pass therefore writes
                // the title and the selected state even if neither setter was called, and the
                // constructor relies on this for the first fill.
                dirtyFlags = 0x8L;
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
        // Ids 20, 1 and 7 go to their typed setters, and a value of the wrong runtime type fails
        // in the cast. Any other id leaves variableSet false.
        if (20 == variableId) {
            setTopicDescription((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setTopicTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCollected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicDescription(@Nullable java.lang.String Title) {
        this.mTopicDescription = Title;
    }
    @Override
    public void setTopicTitle(@Nullable java.lang.String CollectNum) {
        this.mTopicTitle = CollectNum;
        // The bit is ORed in under the lock so it cannot be lost to an executeBindings that is
        // swapping the flags to zero at the same moment.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Reports the change with the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        // requestRebind only schedules executeBindings and does not update views here. Several
        // setters called in a row can therefore be served by one pass.
        super.requestRebind();
    }
    @Override
    public void setCollected(@Nullable java.lang.Boolean IsCollect) {
        this.mCollected = IsCollect;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock gives this pass exactly the bits set so far; a setter
        // that runs afterwards sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value may be newer than the flag
        // snapshot; the setter that changed it has already requested another pass.
        java.lang.String topicTitle = this.mTopicTitle;
        java.lang.Boolean collected = this.mCollected;

        // 0xa is 0x2 | 0x8 and 0xc is 0x4 | 0x8. Example: after only setCollected the flags are
        // 0x4. Since 0x4 & 0xa is 0, the text is left alone, while 0x4 & 0xc is 0x4, so the
        // selected state is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectNumText, topicTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null collected into false, which leaves collectText unselected.
                com.yixia.youguo.util.BindingAdapters.setSelectedStatus(this.collectText, androidx.databinding.ViewDataBinding.safeUnbox(collected));
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
