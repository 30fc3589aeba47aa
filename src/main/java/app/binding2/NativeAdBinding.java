/*
 * Concrete binding for the layout that AdUnifiedItemBinding describes. It collects 23 child views
 * plus the root LinearLayout and passes the children up to that superclass. The short constructor
 * runs ViewDataBinding.mapBindings over 24 slots, using idMap to place each child by its resource
 * id. It then delegates to the array constructor, which casts every slot and keeps slot 0 as
 * rootLayout. The only binding state is dirtyFlags, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, all under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NativeAdBinding extends AdUnifiedItemBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idMap;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll lowers it to 1, and it
     * becomes 0 once executeBindings runs.
     */
    public long dirtyFlags = -1;
    public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 for the root and 1 to 23 for the ids in idMap, which fills every slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, idMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every call; the superclass gets a local field count of 0, so no
        // fields are watched.
        return false;
    }
    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        idMap = new SparseIntArray();
        idMap.put(com.yixia.youguo.R.id.native_ad_container, 1);
        idMap.put(com.yixia.youguo.R.id.ad_info_container, 2);
        idMap.put(com.yixia.youguo.R.id.img_logo, 3);
        idMap.put(com.yixia.dlna.R.id.btn_download, 4);
        idMap.put(com.yixia.youguo.R.id.btn_cta, 5);
        idMap.put(com.yixia.youguo.R.id.text_title, 6);
        idMap.put(com.yixia.youguo.R.id.text_desc, 7);
        idMap.put(com.yixia.youguo.R.id.video_btns_container, 8);
        idMap.put(com.yixia.youguo.R.id.btn_mute, 9);
        idMap.put(com.yixia.dlna.R.id.btn_play, 10);
        idMap.put(com.yixia.youguo.R.id.btn_pause, 11);
        idMap.put(com.yixia.youguo.R.id.btn_stop, 12);
        idMap.put(com.yixia.youguo.R.id.custom_container, 13);
        idMap.put(com.yixia.youguo.R.id.gdt_media_view, 14);
        idMap.put(com.yixia.youguo.R.id.img_poster, 15);
        idMap.put(com.yixia.youguo.R.id.native_3img_ad_container, 16);
        idMap.put(com.yixia.youguo.R.id.native_3img, 17);
        idMap.put(com.yixia.youguo.R.id.img_1, 18);
        idMap.put(com.yixia.youguo.R.id.img_2, 19);
        idMap.put(com.yixia.youguo.R.id.img_3, 20);
        idMap.put(com.yixia.youguo.R.id.btn_jump, 21);
        idMap.put(com.yixia.youguo.R.id.btn_remove, 22);
        idMap.put(com.yixia.youguo.R.id.line, 23);
    }
    public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 2, the twentieth is slot 1 and the last is slot 8. Every cast must
        // match the actual view class at that id, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.qq.e.ads.nativ.MediaView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; no view is updated here.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Marks exactly bit 0 as dirty; requestRebind then schedules a pass that ends in
                // executeBindings, which clears it again.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
