/*
 * Fills a user card with an avatar, a nickname, a fan and media count line and a follow button,
 * all taken from the user variable declared in ItemSearchResultUserBinding. setUser and
 * setVariable store the user, set dirty bit 1 and request a rebind, while invalidateAll sets bit
 * 2. executeBindings snapshots and clears the flags under the lock. If either bit is set, it reads
 * the user's relation, stats and avatar and pushes text, image and selected state to the views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.bean.UserRelationBean;
import com.yixia.module.common.bean.UserStatsBean;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;
import com.yixia.youguo.util.BindingAdapters;

import format.CountFormatter;

public class UserCardBinding extends ItemSearchResultUserBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 sets every bit, so the first executeBindings passes the mask test even if setUser was never
   * called.
   */
  public long mDirtyFlags = -1L;

  public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots and no id map: slot 0 is the ConstraintLayout, 1 the SimpleDraweeView, 4 the
    // SubmitButton, and 2 and 3 the two TextViews, matching the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (SimpleDraweeView) bindings[1]
        , (SubmitButton) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Each captured view has its tag reset to null before the root tag is set.
    this.itemUser.setTag(null);
    this.ivAvatar.setTag(null);
    this.subscribeSubmit.setTag(null);
    this.tvUserFans.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 differs from the bit setUser uses, but both fall inside the mask 3 that
      // executeBindings tests, so either one causes a full bind.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setUser that arrives during binding sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yixia.module.common.bean.UserBean user = this.user;
    boolean isFollowed = false;
    java.lang.String userFansText = null;
    java.lang.String followStatus = null;
    java.lang.String userAvatar = null;
    java.lang.String userNickname = null;

    // Mask 3 covers bit 1 (user set) and bit 2 (invalidateAll). With neither set, no view is
    // touched.
    if ((dirtyFlags & 3L) != 0) {
        UserRelationBean userRelation = null;
        UserStatsBean userStats = null;
        CoverBean userAvatarCover = null;

        // A null user leaves every derived value at its default: not followed, both counts 0, and
        // avatar URL and nickname null.
        if (user != null) {
          // read user.relation
          userRelation = user.getRelation();
          // read user.nickname
          userNickname = user.getNickname();
          // read user.stats
          userStats = user.getStats();
          // read user.avatar
          userAvatarCover = user.getAvatar();
        }
        if (userRelation != null) {
          isFollowed = userRelation.isFollowing();
        }
        // Bits 8 and 4 record which follow branch was taken.
        if ((dirtyFlags & 3L) != 0) {
          if (isFollowed) {
            dirtyFlags |= 8L;
          } else {
            dirtyFlags |= 4L;
          }
        }
        long fansCount = 0;
        long totalCount = 0L;
        if (userStats != null) {
          fansCount = userStats.getFansNum();
          totalCount = userStats.getMediaNum();
        }
        if (userAvatarCover != null) {
          userAvatar = userAvatarCover.getUrl();
        }
        // One of two fixed labels; the first is used when isFollowed is true.
        followStatus = isFollowed ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
        java.lang.String fansCountText = CountFormatter.format(fansCount);
        java.lang.String totalCountText = CountFormatter.format(totalCount);
        // The resource string receives the formatted fan count first and the media count second.
        // With null stats, both arguments are CountFormatter.format(0).
        userFansText = java.lang.String.format(this.tvUserFans.getResources().getString(R.string.user_fans_count), fansCountText, totalCountText);
    }
    if ((dirtyFlags & 3L) != 0) {
      BindingAdapters.loadImage(this.ivAvatar, userAvatar);
      BindingAdapters.setSelectedStatus(this.subscribeSubmit, isFollowed);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeSubmit, followStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserFans, userFansText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNickname);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 23 is accepted, and it is routed to setUser. Any other id returns false so
    // the caller knows it was not handled.
    if (23 == variableId) {
      setUser((UserBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserBean User) {
    this.user = User;
    synchronized(this) {
      // OR-ing keeps bits already pending, such as 2 from invalidateAll, so a pending full rebind
      // is not dropped.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers under the same id 23 that setVariable accepts, then schedules
    // executeBindings.
    notifyPropertyChanged(23);
    super.requestRebind();
  }
}
