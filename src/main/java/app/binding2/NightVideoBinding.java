/*
 * Fills a video card from a ContentMediaVideoBean: the video's summary goes to the description
 * text, and its comment and share counts become the labels of the comment and share buttons.
 * setVideo stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, reads the bean outside it,
 * and adds bits 0x4 to 0x20 to record which branch each count took. The setters and the rebind
 * touch the flags only inside blocks synchronized on the binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import format.CountFormatter;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.MediaInfoBean;
import com.yixia.module.common.bean.MediaStatsBean;
import com.yixia.youguo.util.BindingAdapters;

public class NightVideoBinding extends CardNightVideoBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.yixia.youguo.R.id.layout_video, 4);
    viewIdMap.put(com.yixia.dlna.R.id.play_widget, 5);
    viewIdMap.put(com.yixia.youguo.R.id.layout_feed_play_end, 6);
    viewIdMap.put(com.yixia.youguo.R.id.series_info_widget, 7);
    viewIdMap.put(com.yixia.youguo.R.id.layout_praise, 8);
    viewIdMap.put(com.yixia.youguo.R.id.anim_praise, 9);
    viewIdMap.put(com.yixia.dlna.R.id.btn_praise, 10);
    viewIdMap.put(com.yixia.youguo.R.id.mask, 11);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = -1;

  public NightVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: 0 to 3 for the views that receive values, 4 to 11 for the ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  public NightVideoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yixia.module.video.core.widgets.LikeWidget) bindings[9]
        , (com.yixia.module.common.ui.view.CenterButton) bindings[2]
        , (com.yixia.module.common.ui.view.SubmitButton) bindings[10]
        , (com.yixia.module.common.ui.view.CenterButton) bindings[3]
        , (com.yixia.youguo.card.NightVideoRootLayout) bindings[0]
        , (com.yixia.youguo.page.video.widget.FeedEndLayoutWidget) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[11]
        , (com.yixia.module.video.core.widgets.card.SimplePlayWidget) bindings[5]
        , (com.yixia.youguo.widget.CardSeriesInfoNightWidget) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags of the four bound views, slots 0 to 3, once they have been matched into the
    // array.
    this.btnComment.setTag(null);
    this.btnShare.setTag(null);
    this.itemRoot.setTag(null);
    this.tvDes.setTag(null);
    setRootTag(root);
    // Schedules a first rebind so the views are set even before any video is supplied; with no
    // video both buttons get their fixed labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask that executeBindings tests, so every value is recomputed on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is handled; its value must be a ContentMediaVideoBean or the cast
    // throws, and any other id returns false.
    if (12 == variableId) {
      setVideo((ContentMediaVideoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable ContentMediaVideoBean Media) {
    this.video = Media;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change on id 12 at once, while the views change only when the
    // scheduled executeBindings runs.
    notifyPropertyChanged(12);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setVideo arriving during this
      // pass sets a fresh bit and is bound on the next pass rather than cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean videoCommentCountGt0 = false;
    boolean videoShareCountGt0 = false;
    long videoCommentCount = 0;
    long videoShareCount = 0;
    MediaInfoBean videoInfo = null;
    MediaStatsBean videoStats = null;
    String videoInfoDescription = null;
    String videoCommentCountText = null;
    String videoShareCountText = null;
    String btnCommentText = null;
    String btnShareText = null;
    // The field is read once, so the whole pass works from one bean even if setVideo replaces it
    // meanwhile.
    ContentMediaBean video = this.video;

    if ((dirtyFlags & 0x3L) != 0) {
            if (video != null) {
                // read video.info
                videoInfo = video.getInfo();
                // read video.stats
                videoStats = video.getStats();
            }

            // A null video, info or stats leaves the description null and the counts at 0.
            if (videoInfo != null) {
                videoInfoDescription = videoInfo.getSummary();
            }
            if (videoStats != null) {
                videoCommentCount = videoStats.getCommentNum();
                videoShareCount = videoStats.getShareNum();
            }

            videoCommentCountGt0 = videoCommentCount > 0;
            videoShareCountGt0 = videoShareCount > 0;
        // 0x8 / 0x4: comment count above zero or not
        if((dirtyFlags & 0x3L) != 0) {
            if(videoCommentCountGt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // 0x20 / 0x10: share count above zero or not
        if((dirtyFlags & 0x3L) != 0) {
            if(videoShareCountGt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // Example: commentNum 1500 and shareNum 0 give bits 0x8 and 0x10, so only
    // CountFormatter.format(1500) runs and the share text stays null.
    if ((dirtyFlags & 0x20L) != 0) {
        videoShareCountText = CountFormatter.format(videoShareCount);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        videoCommentCountText = CountFormatter.format(videoCommentCount);
    }
    // Without a count the buttons show their plain labels
    if ((dirtyFlags & 0x3L) != 0) {
        // A count of 0 or below picks the fixed label, so the null text of an unformatted count is
        // never chosen.
        btnCommentText = videoCommentCountGt0 ? videoCommentCountText : "\u8bc4\u8bba";
        btnShareText = videoShareCountGt0 ? videoShareCountText : "\u5206\u4eab";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All three views are written together, and only when bit 0x1 or 0x2 is set, the same
      // condition under which every value above is computed.
      BindingAdapters.setBtnText(this.btnComment, btnCommentText);
      BindingAdapters.setBtnText(this.btnShare, btnShareText);
      TextViewBindingAdapter.setText(this.tvDes, videoInfoDescription);
    }
  }
}
