/*
 * Binds a user entry to four views: an image, an avatar, a name text and a follow widget.
 * setUserContent and setFollowed store their value, set a dirty bit (0x1 or 0x2) and request a
 * rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the
 * bits under the lock, then refreshes only the views whose inputs changed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.bean.UserRelationBean;
import com.yixia.youguo.page.follow.response.MainUserContentBean;
import com.yixia.youguo.util.BindingAdapters;
import com.yixia.youguo.widget.FollowWidget;

public class FollowItemBindingImpl extends UserMainTopWidgetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 4.
     */
    public long mDirtyFlags = -1L;

    public FollowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the tagged views from roots into four slots, 0 to 3, which the next
        // constructor casts in the order the superclass expects.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    public FollowItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
              , (ImageView) bindings[0]
              , (FollowWidget) bindings[3]
              , (SimpleDraweeView) bindings[1]
              , (TextView) bindings[2]
            );
        // Tags are cleared after mapping so these views no longer carry the markers mapBindings
        // read; setRootTag then ties the roots to this binding.
        this.btnBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.ivUserThumb.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(roots);
        // Queues the first full bind; no data reaches the views before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything: both the 0x5 and 0x6 masks in executeBindings include
                // it, so each view block runs.
                mDirtyFlags = 4;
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
        // Ids 24 and 27 match the ones passed to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setUserContent((MainUserContentBean) variable);
        } else if (27 == variableId) {
            setFollowed((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserContent(@Nullable MainUserContentBean UserContent) {
        this.userContent = UserContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setFollowed(@Nullable Boolean Followed) {
        this.followed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0 in the constructor), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter running during the
            // bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = false;
        String nickname = null;
        String avatarUrl = null;
        int relationStatus = 0;
        Boolean followed = this.followed;
        boolean selected = false;
        UserRelationBean relation = null;
        UserBean userContent = this.userContent;
        CoverBean avatar = null;

        // Bit 0x1 (user content) or 0x4 (all). A null userContent leaves nickname and avatarUrl
        // null, relationStatus 0 and selected false, so the views are reset rather than skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userContent != null) {
                    relation = userContent.getRelation();
                    nickname = userContent.getNickname();
                    avatar = userContent.getAvatar();
                }

                if (relation != null) {
                    relationStatus = relation.getSourceFollow();
                    selected = relation.isFollowing();
                }
                if (avatar != null) {
                    avatarUrl = avatar.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false. Example: only setFollowed(true) ran, flags 0x2;
                // 0x2 & 0x5 is 0 so the user block is skipped, 0x2 & 0x6 is 2 so isVisible gets
                // true for btnSubmit.
                visible = ViewDataBinding.safeUnbox(followed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setSelectedStatus and setRelation both act on btnSubmit; avatarUrl can be null here
            // when the user has no avatar.
            BindingAdapters.setSelectedStatus(this.btnSubmit, selected);
            BindingAdapters.setRelation(this.btnSubmit, relationStatus);
            BindingAdapters.loadImage(this.ivUserThumb, avatarUrl);
            TextViewBindingAdapter.setText(this.tvUserName, nickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.isVisible(this.btnSubmit, visible);
        }
    }
}
