/*
 * Concrete binding that fills the views of ItemSearchResultTopicBinding from a theme bean: a
 * title, a cover image, a collect button and a line combining collect and play counts. setTheme
 * stores the bean and sets bit 1 of the dirty word, and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the word under the lock, then rebuilds every view when either bit is set. A
 * null theme or null sub-bean falls back to not collected, null text, a null cover and zero
 * counts.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import format.CountFormatter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.CoverBean;
import com.yixia.module.common.bean.MediaInfoBean;
import com.yixia.module.common.bean.MediaRelationBean;
import com.yixia.module.common.bean.MediaStatsBean;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;
import com.yixia.youguo.page.discover.response.ThemeBean;
import com.yixia.youguo.util.BindingAdapters;

public class ItemThemeCollectBinding extends ItemSearchResultTopicBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Null because every view is found through the tags that mapBindings reads, not through
        // extra view ids.
        viewIds = null;
    }

    /**
     * Bit 1 marks a new theme and bit 2 a full invalidate. The -1 start reports pending work
     * before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;


    public ItemThemeCollectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root item at 0, avatar at 1, name at 2, count text at 3 and collect button
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ItemThemeCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SubmitButton) bindings[4], (ConstraintLayout) bindings[0], (SimpleDraweeView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the binding tags that mapBindings used, after which setRootTag records this
        // binding on the root.
        collectSubmit.setTag(null);
        itemTheme.setTag(null);
        ivAvatar.setTag(null);
        tvName.setTag(null);
        tvUserFans.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first pass fills the views even before any theme is set.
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
    public boolean onFieldChange(int index, Object other, int status) {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public void setTheme(@Nullable ThemeBean theme) {
        // The bean is stored before the flag is raised, so a pass triggered by this flag reads the
        // new value.
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 18 is the binding variable id of theme
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean themeCollected = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. A setTheme that arrives after this
            // sets the bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        ContentMediaBean theme = this.mTheme;
        // 3 masks bits 1 and 2, so either a new theme or an invalidate rebuilds all five outputs.
        long themeDirty = dirtyFlags & 3L;
        String collectText = null;
        String themeTitle = null;
        String collectCountText = null;
        String coverUrl = null;

        if (themeDirty != 0L) {
            MediaRelationBean themeRelation = null;
            MediaInfoBean themeInfo = null;
            MediaStatsBean themeStats = null;
            CoverBean themeCover = null;
            if (theme != null) {
                themeRelation = theme.getRelation();
                themeInfo = theme.getInfo();
                themeStats = theme.getStats();
                themeCover = theme.getCover();
            }

            // A missing relation means not collected, so the button shows as unselected.
            if (themeRelation != null) {
                themeCollected = themeRelation.isThemeCollect();
            } else {
                themeCollected = false;
            }
            if (themeDirty != 0L) {
                if (themeCollected) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (themeInfo != null) {
                themeTitle = themeInfo.getTitle();
            }

            // Counts default to 0 when stats are missing and are still formatted, so the count
            // line is always built on a dirty pass.
            long themeStatsFollowCount = 0L;
            long themeStatsViewCount = 0L;
            if (themeStats != null) {
                themeStatsFollowCount = themeStats.getThemeCollectNum();
                themeStatsViewCount = themeStats.getPlayNum();
            }

            if (themeCover != null) {
                coverUrl = themeCover.getCoverUrl();
            }

            // Picks the first literal when collected and the second otherwise.
            collectText = themeCollected ? "已收藏" : "收藏";
            String followCountText = CountFormatter.format(themeStatsFollowCount);
            String viewCountText = CountFormatter.format(themeStatsViewCount);
            // user_collect_count takes two arguments: the formatted collect count first and the
            // formatted play count second. The resources are read through tvUserFans.
            collectCountText = String.format(tvUserFans.getResources().getString(R.string.user_collect_count), followCountText, viewCountText);
        }
        // All five views are written together, so any change still rewrites each of them.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setSelectedStatus(this.collectSubmit, themeCollected);
            TextViewBindingAdapter.setText(this.collectSubmit, collectText);
            BindingAdapters.loadImage(this.ivAvatar, coverUrl);
            TextViewBindingAdapter.setText(this.tvName, themeTitle);
            TextViewBindingAdapter.setText(this.tvUserFans, collectCountText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 18 is handled, and any other id returns false. A value for 18 that is not a
        // ThemeBean fails the cast with ClassCastException.
        if (18 == variableId) {
            setTheme((ThemeBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
