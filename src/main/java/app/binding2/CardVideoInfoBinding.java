/*
 * Fills a video info row from a ContentMediaVideoBean: cover image, title, uploader nickname,
 * creation time and duration. It is the concrete data-binding implementation behind
 * SubscribeChannelDetailItemBinding. The constructors locate the row's views through mapBindings,
 * clear their lookup tags and schedule a first bind. setVideo and invalidateAll each set a bit in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * the bean's values into the views. After construction, every read or write of dirtyFlags happens
 * under synchronized (this).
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.dlna.R;
import com.yixia.know.library.util.TimeUtil;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.MediaInfoBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.util.BindingAdapters;

import utils.DurationFormatter;

public class CardVideoInfoBinding extends SubscribeChannelDetailItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps three view ids to the fixed slots 6, 7 and 8 of the bindings array. mapBindings places
     * those views by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0 marks a new video, bit 1 a full invalidation, and zero means the views are current.
     * The constructor first sets it to -1 (all bits), and invalidateAll then narrows it to 2.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_tag_vr, 6);
        sViewsWithIds.put(com.yixia.youguo.R.id.layout_info, 7);
        sViewsWithIds.put(com.yixia.youguo.R.id.iv_more_img, 8);
    }

    public CardVideoInfoBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 9 slots, 0 through 8. The id table fills 6–8, and mapBindings fills the
        // rest from views carrying binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CardVideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 0 is the row's root RelativeLayout and slot 1 the cover SimpleDraweeView. The casts
        // throw ClassCastException if the layout's view types change.
        super(bindingComponent, root, 0, (ImageView)bindings[8], (ImageView)bindings[6],
                (SimpleDraweeView)bindings[1], (RelativeLayout)bindings[7],
                (RelativeLayout)bindings[0], (TextView)bindings[5], (TextView)bindings[2],
                (TextView)bindings[3], (TextView)bindings[4]);
        dirtyFlags = -1L;
        // The lookup tags are no longer needed once the views sit in fields. setRootTag then
        // records this binding on the root so DataBindingUtil can find it from the view.
        itemLayout.setTag(null);
        thumbnail.setTag(null);
        createTimeText.setTag(null);
        durationText.setTag(null);
        titleText.setTag(null);
        userText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any video is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 1 alone already makes executeBindings
            // refresh every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        // 12 is also the id setVideo passes to notifyPropertyChanged, so the two must stay in
        // step. Any other id returns false to report it as not handled.
        case 12:
            setVideo((ContentMediaVideoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideo(@Nullable ContentMediaVideoBean Media) {
        this.video = Media;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Listeners on the @Bindable video property hear the change before the scheduled rebind
        // runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            // The flags are taken and cleared under the lock. A setVideo arriving during this pass
            // sets its bit afresh and requests another pass.
            dirtyFlags = 0L;
        }
        // The field is read once, so this pass works from a single bean even if setVideo runs
        // meanwhile.
        ContentMediaBean media = video;
        String title = null;
        String coverUrl = null;
        String nickname = null;
        String createTime = null;
        String duration = null;
        // Rebind when the video changed (bit 0) or everything was invalidated (bit 1)
        if ((flags & 3L) != 0L) {
            MediaInfoBean info = null;
            CoverBean cover = null;
            UserBean user = null;
            if (media != null) {
                info = media.getInfo();
                cover = media.getCover();
                user = media.getUser();
            }
            // With no video or no info, both values stay 0 and are still formatted. The time and
            // duration views then receive whatever dateToString(0) and DurationFormatter.format(0)
            // return, while title, cover URL and nickname go out as null.
            long createTimeValue = 0L;
            long durationValue = 0L;
            if (info != null) {
                title = info.getTitle();
                createTimeValue = info.getAddTime();
                durationValue = info.getDuration();
            }
            if (cover != null) {
                coverUrl = cover.getCoverUrl();
            }
            if (user != null) {
                nickname = user.getNickname();
            }

            createTime = TimeUtil.INSTANCE.dateToString(createTimeValue);
            duration = DurationFormatter.format(durationValue);
        }

        if ((flags & 3L) != 0L) {
            BindingAdapters.loadImage(this.thumbnail, coverUrl);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.durationText, duration);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.userText, nickname);
        }
    }
}
