/*
 * Fills a video card from a ContentMediaVideoBean: the author's nickname and avatar, the video
 * summary, and the comment and share counts shown on their buttons. setVideo stores the bean and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, walks the bean's nested objects with a null check
 * at each level, records the branch each count took in bits 0x4 to 0x20, and then writes all five
 * views at once.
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
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.MediaInfoBean;
import com.yixia.module.common.bean.MediaStatsBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.util.BindingAdapters;

public class VideoMediaInfoBinding extends SimpleTubeCardVideoBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.yixia.youguo.R.id.view_line, 6);
    viewIdMap.put(com.yixia.dlna.R.id.btn_follow, 7);
    viewIdMap.put(com.yixia.youguo.R.id.layout_video, 8);
    viewIdMap.put(com.yixia.dlna.R.id.play_widget, 9);
    viewIdMap.put(com.yixia.youguo.R.id.layout_feed_play_end, 10);
    viewIdMap.put(com.yixia.youguo.R.id.series_info_widget, 11);
    viewIdMap.put(com.yixia.youguo.R.id.layout_praise, 12);
    viewIdMap.put(com.yixia.youguo.R.id.anim_praise, 13);
    viewIdMap.put(com.yixia.dlna.R.id.btn_praise, 14);
    viewIdMap.put(com.yixia.youguo.R.id.line, 15);
  }

  /**
   * Every bit set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1;

  public VideoMediaInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the highest slot used is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
  }

  public VideoMediaInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yixia.module.video.core.widgets.LikeWidget) bindings[13]
        , (com.yixia.module.common.ui.view.CenterButton) bindings[4]
        , (com.yixia.module.common.ui.view.SubmitButton) bindings[7]
        , (com.yixia.module.common.ui.view.SubmitButton) bindings[14]
        , (com.yixia.module.common.ui.view.CenterButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (com.yixia.youguo.page.video.widget.FeedEndLayoutWidget) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[8]
        , (android.view.View) bindings[15]
        , (com.yixia.youguo.widget.MutePlayWidget) bindings[9]
        , (com.yixia.youguo.widget.CardSeriesInfoWidget) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        );
    this.btnComment.setTag(null);
    this.btnShare.setTag(null);
    this.itemRoot.setTag(null);
    this.ivAvatar.setTag(null);
    this.tvDes.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Rebinds once at construction, so with no video the avatar and texts get null and the buttons
    // their fixed labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 12 is the only variable; its value must be a ContentMediaVideoBean or the cast throws,
    // and other ids return false.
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
      // ORing keeps any pending 0x2, so a full refresh is not replaced.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change on id 12 at once, while the views update only when the
    // scheduled rebind runs.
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
      // Taking and zeroing the flags in one locked step means a setVideo during this pass leaves a
      // new bit for the next pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean videoCommentCountGt0 = false;
    boolean videoShareCountGt0 = false;
    long videoCommentCount = 0;
    long videoShareCount = 0;
    MediaInfoBean videoInfo = null;
    MediaStatsBean videoStats = null;
    UserBean videoAuthor = null;
    CoverBean videoAuthorAvatar = null;
    String videoInfoDescription = null;
    String videoAuthorNickname = null;
    String videoAuthorAvatarUrl = null;
    String videoCommentCountText = null;
    String videoShareCountText = null;
    String btnCommentText = null;
    String btnShareText = null;
    // One read of the field, so every value below comes from the same bean.
    ContentMediaBean video = this.video;

    if ((dirtyFlags & 0x3L) != 0) {
            // Each level is read only if its parent is non-null: a missing video, info, stats or
            // author leaves the matching strings null and the counts at 0.
            if (video != null) {
                // read video.info
                videoInfo = video.getInfo();
                // read video.stats
                videoStats = video.getStats();
                // read video.author
                videoAuthor = video.getUser();
            }

            if (videoInfo != null) {
                videoInfoDescription = videoInfo.getSummary();
            }
            if (videoStats != null) {
                videoCommentCount = videoStats.getCommentNum();
                videoShareCount = videoStats.getShareNum();
            }
            if (videoAuthor != null) {
                videoAuthorNickname = videoAuthor.getNickname();
                videoAuthorAvatar = videoAuthor.getAvatar();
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

            // The avatar URL stays null when the author or avatar is missing, and loadImage then
            // receives null.
            if (videoAuthorAvatar != null) {
                videoAuthorAvatarUrl = videoAuthorAvatar.getUrl();
            }
    }
    // Example: commentNum 0 and shareNum 42 set bits 0x4 and 0x20, so only
    // CountFormatter.format(42) runs and the comment text stays null.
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
      // All five views are refreshed together whenever bit 0x1 or 0x2 is set, so one new bean
      // updates each of them.
      BindingAdapters.setBtnText(this.btnComment, btnCommentText);
      BindingAdapters.setBtnText(this.btnShare, btnShareText);
      BindingAdapters.loadImage(this.ivAvatar, videoAuthorAvatarUrl);
      TextViewBindingAdapter.setText(this.tvDes, videoInfoDescription);
      TextViewBindingAdapter.setText(this.tvName, videoAuthorNickname);
    }
  }
}
