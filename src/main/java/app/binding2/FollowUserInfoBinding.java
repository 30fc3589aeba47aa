/*
 * Fills a user header (avatar, name, counts, description, IP area, domain, passport child nickname
 * and a follow button) from four bound variables. Each setter stores its value, sets its own dirty
 * bit (1 passport child, 2 followed, 4 main page user, 8 user content) and requests a rebind.
 * executeBindings then snapshots and clears the flags and refreshes only the views whose mask
 * matches. A null variable is treated like an empty one: nested getters are skipped and fixed
 * defaults are used.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.bean.UserRelationBean;
import com.yixia.module.common.bean.UserStatsBean;
import com.yixia.youguo.page.follow.response.MainPageUserBean;
import com.yixia.youguo.page.follow.response.MainUserContentBean;
import com.yixia.youguo.page.follow.response.PassportChildBean;
import com.yixia.youguo.util.BindingAdapters;
import com.yixia.youguo.widget.FollowWidget;

import util.DebugLog;
import format.CountFormatter;

public class FollowUserInfoBinding extends UserMainWidgetLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 1, 2, 4 and 8 track the four variables, and bit 16 a full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FollowUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 covers the root (slot 0) plus slots 1 to 9 cast in the other constructor.
        // With no id table, the views are located from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True while a variable change has not yet been applied by executeBindings().
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // No setter uses bit 16, and it is part of every mask tested in executeBindings (17,
            // 18, 20, 24), so all four view groups refresh.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock means a setter running during this pass sets a
        // fresh bit and triggers another rebind, instead of its change being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read after the flags are cleared, so a value stored concurrently is
        // picked up by the next pass.
        PassportChildBean weibo = this.mPassportChild;
        Boolean visible = this.mFollowed;
        MainPageUserBean userPageBean = this.mMainPageUser;
        UserBean userBean = this.mUserContent;
        String weiboNickName;
        int weiboNameVisibility;
        // Mask 17 = bit 1 (passport child) or bit 16 (invalidate all).
        if ((dirtyFlags & 17) != 0) {
            if (weibo != null) {
                weiboNickName = weibo.getNickName();
            } else {
                weiboNickName = null;
            }
            boolean nickNameEmpty = TextUtils.isEmpty(weiboNickName);
            if ((dirtyFlags & 17) != 0) {
                if (nickNameEmpty) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (nickNameEmpty) {
                // 4 is View.INVISIBLE: an empty nickname hides the text but keeps its space,
                // unlike the domain and IP rows below, which use GONE (8).
                weiboNameVisibility = 4;
            } else {
                weiboNameVisibility = 0;
            }
        } else {
            // Defaults for a skipped group are never applied to views, because each view update at
            // the end is guarded by the same mask.
            weiboNickName = null;
            weiboNameVisibility = 0;
        }
        boolean followVisible;
        if ((dirtyFlags & 18) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset followed value is passed to
            // isVisible as false.
            followVisible = ViewDataBinding.safeUnbox(visible);
        } else {
            followVisible = false;
        }
        String domain;
        int domainVisibility;
        // Mask 20 = bit 4 (main page user) or bit 16.
        if ((dirtyFlags & 20) != 0) {
            if (userPageBean != null) {
                domain = userPageBean.getDomain();
            } else {
                domain = null;
            }
            boolean domainEmpty = TextUtils.isEmpty(domain);
            if ((dirtyFlags & 20) != 0) {
                if (domainEmpty) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if (domainEmpty) {
                domainVisibility = 8;
            } else {
                domainVisibility = 0;
            }
        } else {
            domainVisibility = 0;
            domain = null;
        }
        String des;
        String nickname;
        String ipAddressText;
        String likedCountText;
        String fansCountText;
        String avatarUrl;
        int relationType;
        int ipAddressVisibility;
        boolean desEmpty;
        // Mask 24 = bit 8 (user content) or bit 16. This single group refreshes seven views.
        if ((dirtyFlags & 24) != 0) {
            UserRelationBean userRelationBean;
            UserStatsBean userStatsBean;
            CoverBean coverBean;
            String area;
            if (userBean != null) {
                userRelationBean = userBean.getRelation();
                des = userBean.getDes();
                userStatsBean = userBean.getStats();
                area = userBean.getArea();
                coverBean = userBean.getAvatar();
                nickname = userBean.getNickname();
            } else {
                userRelationBean = null;
                userStatsBean = null;
                coverBean = null;
                des = null;
                nickname = null;
                area = null;
            }
            if (userRelationBean != null) {
                relationType = userRelationBean.getSourceFollow();
            } else {
                // A user without relation data is passed to setRelation as type 0.
                relationType = 0;
            }
            desEmpty = TextUtils.isEmpty(des);
            // The label is built even when area is empty. In that case ipAddressVisibility below
            // hides the row.
            ipAddressText = DebugLog.concat("IP属地:", area);
            boolean areaEmpty = TextUtils.isEmpty(area);
            if ((dirtyFlags & 24) != 0) {
                if (desEmpty) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (areaEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            long likedCount;
            long fansCount;
            if (userStatsBean != null) {
                likedCount = userStatsBean.getLikesReceivedNum();
                fansCount = userStatsBean.getFansNum();
            } else {
                // Missing stats count as zero, so the count labels are still built from formatted
                // zeros plus their suffixes.
                fansCount = 0;
                likedCount = 0;
            }
            if (coverBean != null) {
                avatarUrl = coverBean.getUrl();
            } else {
                avatarUrl = null;
            }
            if (areaEmpty) {
                ipAddressVisibility = 8;
            } else {
                ipAddressVisibility = 0;
            }
            String formattedLikedCount = CountFormatter.format(likedCount);
            String formattedFansCount = CountFormatter.format(fansCount);
            // Example: if CountFormatter returns "12" and "3", the labels become "12获赞" and "3粉丝 ·
            // ".
            likedCountText = formattedLikedCount + "获赞";
            fansCountText = formattedFansCount + "粉丝 · ";
        } else {
            relationType = 0;
            avatarUrl = null;
            des = null;
            nickname = null;
            likedCountText = null;
            ipAddressText = null;
            ipAddressVisibility = 0;
            // A false desEmpty here is never used, because userInfoText is only chosen under the
            // same mask 24.
            desEmpty = false;
            fansCountText = null;
        }
        String userInfoText;
        if ((dirtyFlags & 24) != 0) {
            // An empty or null description is replaced by a fixed placeholder sentence rather than
            // leaving the info line blank.
            if (desEmpty) {
                userInfoText = "他还什么都没有留下哦～";
            } else {
                userInfoText = des;
            }
        } else {
            userInfoText = null;
        }
        // When only setFollowed ran (flags = 2), this is the only view update in the whole pass.
        if ((dirtyFlags & 18) != 0) {
            BindingAdapters.isVisible(this.btnSubmit, followVisible);
        }
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setRelation(this.btnSubmit, relationType);
            BindingAdapters.loadImage(this.ivUserThumb, avatarUrl);
            TextViewBindingAdapter.setText(this.tvIpAddress, ipAddressText);
            this.tvIpAddress.setVisibility(ipAddressVisibility);
            TextViewBindingAdapter.setText(this.tvUserGetGoodCount, likedCountText);
            TextViewBindingAdapter.setText(this.tvUserInfo, userInfoText);
            TextViewBindingAdapter.setText(this.tvUserName, nickname);
            TextViewBindingAdapter.setText(this.tvUserSubs, fansCountText);
        }
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.tvDomainName, domain);
            this.tvDomainName.setVisibility(domainVisibility);
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.tvWeiboName, weiboNickName);
            this.tvWeiboName.setVisibility(weiboNameVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails its cast with ClassCastException.
        if (28 == variableId) {
            setPassportChild((PassportChildBean) variable);
            return true;
        } else if (27 == variableId) {
            setFollowed((Boolean) variable);
            return true;
        } else if (25 == variableId) {
            setMainPageUser((MainPageUserBean) variable);
            return true;
        } else if (24 != variableId) {
            return false;
        } else {
            setUserContent((MainUserContentBean) variable);
            return true;
        }
    }

    @Override // app.binding2.UserMainWidgetLayoutBinding
    public void setFollowed(@Nullable Boolean Visible) {
        // The field is written before the flag, so by the time executeBindings sees the flag the
        // new value is already stored.
        this.mFollowed = Visible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // app.binding2.UserMainWidgetLayoutBinding
    public void setMainPageUser(@Nullable MainPageUserBean UserPageBean) {
        this.mMainPageUser = UserPageBean;
        synchronized (this) {
            // Bit 4 only matches the domain group (mask 20).
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // app.binding2.UserMainWidgetLayoutBinding
    public void setPassportChild(@Nullable PassportChildBean Weibo) {
        this.mPassportChild = Weibo;
        synchronized (this) {
            // Bit 1 only matches the nickname group (mask 17).
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override // app.binding2.UserMainWidgetLayoutBinding
    public void setUserContent(@Nullable MainUserContentBean UserBean) {
        this.mUserContent = UserBean;
        synchronized (this) {
            // Bit 8 matches the largest group (mask 24), which rebuilds every user content view.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public FollowUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root. Slots 1 to 9 are handed over in the superclass's parameter order:
        // for example, slot 5 is the FollowWidget and is passed first, while slot 1 is the
        // SimpleDraweeView.
        super(bindingComponent, root, 0, (FollowWidget) bindings[5], (SimpleDraweeView) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7]);
        // The -1 is replaced by invalidateAll below, which leaves only bit 16 set.
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared once mapping is done, since mapBindings no longer needs
        // it.
        this.btnSubmit.setTag(null);
        this.ivUserThumb.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDomainName.setTag(null);
        this.tvIpAddress.setTag(null);
        this.tvUserGetGoodCount.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSubs.setTag(null);
        this.tvWeiboName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
