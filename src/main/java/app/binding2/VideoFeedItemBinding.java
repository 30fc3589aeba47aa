/*
 * Binds a ContentMediaVideoBean to a video list item: the cover URL goes into the thumbnail
 * through BindingAdapters.loadImage, and the formatted duration, title and user nickname go into
 * three TextViews. setVideo stores the bean and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings then copies and clears mDirtyFlags under the lock, and refreshes all four
 * views when either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.MediaInfoBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.R;
import com.yixia.youguo.util.BindingAdapters;

import utils.DurationFormatter;

public class VideoFeedItemBinding extends ItemSearchResultVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expressions, mapped to slots 5 to 7. Slots 0 to 4 hold the root
     * and the tagged views, which is why mapBindings is given eight slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the video changed and 0x2 means a full invalidate. The starting value -1 sets
     * both, so the first executeBindings computes -1 & 0x3 = 3 and fills every view.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.iv_more_img, 6);
        sViewsWithIds.put(com.yixia.dlna.R.id.iv_tag_vr, 7);
    }

    public VideoFeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VideoFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (SimpleDraweeView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // mapBindings has already used these tags to place the views in slots, so they are cleared
        // here. setRootTag then associates this binding with the root.
        this.ivVideoThumb.setTag(null);
        this.layoutItem.setTag(null);
        this.tvVideoDuration.setTag(null);
        this.tvVideoTitle.setTag(null);
        this.tvVideoUser.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setVideo is replaced. Nothing is
            // lost, because 0x2 also passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id this binding answers to, the same id setVideo passes to
        // notifyPropertyChanged. Any other id returns false and leaves mVideo unchanged.
        if (12 == variableId) {
            setVideo((ContentMediaVideoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable ContentMediaVideoBean Media) {
        // The bean is stored before the dirty bit is set under the lock, so the rebind requested
        // by this call reads the new bean.
        this.mVideo = Media;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are notified first; requestRebind then asks the runtime to run
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step. A setVideo that arrives during the rest of
            // this method therefore sets a fresh bit and triggers another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCoverUrl = null;
        java.lang.String videoDurationText = null;
        java.lang.String contentMediaBeanInfoTitle = null;
        CoverBean videoCover = null;
        // Read once into a local, so every view below is filled from the same bean even if
        // setVideo replaces mVideo meanwhile.
        ContentMediaBean videoContentMediaBean = mVideo;
        MediaInfoBean videoContentMediaBeanInfo = null;
        long videoContentMediaBeanInfoDuration = 0;
        UserBean videoContentMediaBeanUser = null;
        java.lang.String videoContentMediaBeanUserNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Every getter call is guarded. A null video leaves cover, info and user null, so the
            // URL, title and nickname stay null and the duration stays 0.
            if (videoContentMediaBean != null) {
                // read cover, info and user
                videoCover = videoContentMediaBean.getCover();
                videoContentMediaBeanInfo = videoContentMediaBean.getInfo();
                videoContentMediaBeanUser = videoContentMediaBean.getUser();
            }
            if (videoCover != null) {
                // read videoContentMediaBeanCover.url
                videoCoverUrl = videoCover.getUrl();
            }
            if (videoContentMediaBeanInfo != null) {
                // read videoContentMediaBeanInfoTitle
                contentMediaBeanInfoTitle = videoContentMediaBeanInfo.getTitle();
                // read videoContentMediaBeanInfoDuration
                videoContentMediaBeanInfoDuration = videoContentMediaBeanInfo.getDuration();
            }
            if (videoContentMediaBeanUser != null) {
                // read videoContentMediaBeanUser.nickname
                videoContentMediaBeanUserNickname = videoContentMediaBeanUser.getNickname();
            }
            // read DurationFormatter.format(videoContentMediaBeanInfo.duration)
            videoDurationText = DurationFormatter.format(videoContentMediaBeanInfoDuration);
        }
        // Uses the same 0x3 mask, so all four views are written together. For example, after
        // setVideo(null) the thumbnail receives a null URL and the title and nickname views
        // receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.ivVideoThumb, videoCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDuration, videoDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, contentMediaBeanInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoUser, videoContentMediaBeanUserNickname);
        }
    }
}
