/*
 * Binds one user bean to a list row: the avatar image, the nickname, and a subtitle that shows
 * either fan and video counts or only the video count. setUser and invalidateAll record bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * values only for the parts they mark. Bit 1 means the user changed and bit 2 means a full
 * invalidation; bits 4 and 8 are set inside executeBindings to pick the subtitle branch.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import format.CountFormatter;

public class FansUserItemBinding extends ItemNotSubscribeTopBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = null;
  public long dirtyFlags = -1;

  public FansUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 5 views from root into an array whose indexes match the casts in the next
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public FansUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yixia.module.common.ui.view.SubmitButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags on the bound views now that each one is held in a field.
    this.btnSubmit.setTag(null);
    this.itemRoot.setTag(null);
    this.ivUserThumb.setTag(null);
    this.tvUserName.setTag(null);
    this.tvUserSubs.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a setUser that arrives mid-bind sets
    // fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String userSubscriptionNickName = null;
    java.lang.String userSubscriptionSubs = null;
    int fansNum = 0;
    java.lang.String userSubscriptionFollowers = null;
    java.lang.String userSubscriptionVideoNum = null;
    com.yixia.youguo.page.follow.response.ItemUserBean user = mUser;
    java.lang.String userSubscriptionIcon = null;
    boolean userSubscriptionFansNumUserSubscriptionFansNumInt0 = false;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserFollowing = null;

    if ((dirtyFlags & 3L) != 0) {

        if (user != null) {
          // read user.icon
          userSubscriptionIcon = user.getIcon();
          // read user.nickName
          userSubscriptionNickName = user.getNickName();
          // read user.fansNum
          fansNum = user.getFansNum();
        }

        // read user.fansNum > 0
        userSubscriptionFansNumUserSubscriptionFansNumInt0 = (fansNum) > (0);
        // Picks the subtitle branch: fansNum 3 sets bit 8, while fansNum 0, or a null user that
        // leaves fansNum at 0, sets bit 4.
        if((dirtyFlags & 3L) != 0) {
          if(userSubscriptionFansNumUserSubscriptionFansNumInt0) {
                  dirtyFlags |= 8L;
          }
          else {
                  dirtyFlags |= 4L;
          }
        }
    }

    // Mask 0xc covers both branch bits, so the formatted video count is built for either subtitle;
    // a null user formats 0.
    if ((dirtyFlags & 0xcL) != 0) {

        // read CountFormatter.format(user.videoNum)
        userSubscriptionVideoNum = CountFormatter.format((user != null) ? (user.getVideoNum()) : (0));

        if ((dirtyFlags & 4L) != 0) {
          // video count only
          userSubscriptionFollowers = userSubscriptionVideoNum + "视频";
        }
    }
    if ((dirtyFlags & 8L) != 0) {
        // fans count followed by video count
        userSubscriptionSubs = CountFormatter.format(fansNum) + "粉丝 · " + userSubscriptionVideoNum + "视频";
    }
    // Only the string for the chosen branch was built; the other one stays null and is not used.
    if ((dirtyFlags & 3L) != 0) {
        // is user.fansNum > 0
        androidxDatabindingViewDataBindingSafeUnboxUserFollowing = userSubscriptionFansNumUserSubscriptionFansNumInt0
            ? userSubscriptionSubs : userSubscriptionFollowers;
    }

    // Bit 2 comes only from invalidateAll, so the button is reset to unselected on a full rebind
    // but not when only setUser ran.
    if ((dirtyFlags & 2L) != 0) {
        com.yixia.youguo.util.BindingAdapters.setSelectedStatus(this.btnSubmit, false);
    }
    if ((dirtyFlags & 3L) != 0) {
        com.yixia.youguo.util.BindingAdapters.loadImage(this.ivUserThumb, userSubscriptionIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userSubscriptionNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserSubs, androidxDatabindingViewDataBindingSafeUnboxUserFollowing);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any pending bit 1; mask 3 in executeBindings still
        // refreshes the user fields through bit 2.
        dirtyFlags = 0x2L;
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
    // 24 is the binding id of the user variable
    if (24 == variableId) {
      setUser((com.yixia.youguo.page.follow.response.ItemUserBean) variable);
    }
    else {
      // Any id other than 24 is reported as unhandled and leaves the binding untouched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.yixia.youguo.page.follow.response.ItemUserBean UserBean) {
    // The field is written before the bit is set, so the pass triggered by requestRebind reads the
    // new bean.
    this.mUser = UserBean;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }
}
