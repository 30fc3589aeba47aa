/*
 * Pull-to-refresh container that moves an attached RecyclerView down and drives a RefreshHeader
 * from nested-scroll callbacks. Scroll toward the top that the list reports as unconsumed grows a
 * negative scrollOffset; on release the layout either snaps to one header height and fires
 * OnRefreshListener, or collapses to zero. Each offset change, from a drag or a ValueAnimator,
 * goes through applyScrollOffset, which keeps the header, the list's Y and the ScrollHelper in
 * step. refreshState links the callbacks, and setRecyclerView and setViewHolder must both be
 * called before any scroll or setRefreshing.
 */
package com.ixrorel.basic.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.anim.DefaultAnimatorListener;

import v4.OnRefreshListener;
import v4.ScrollHelper;
import v4.RefreshHeader;

/**
 * 刷新布局
 */
public class RefreshLayout extends FrameLayout implements NestedScrollingParent {

    /**
     * Must be set through setRecyclerView before any drag or animation, since applyScrollOffset
     * moves it with setY.
     */
    public RecyclerView recyclerView;

    // 滑动帮助类
    public ScrollHelper scrollHelper;

    // 当前刷新状态：0 空闲，1 下拉中，2 刷新中
    public int refreshState = 0;
    // 刷新头
    public RefreshHeader viewHolder;
    // 刷新监听器
    public OnRefreshListener refreshListener;
    // 是否允许下拉刷新
    public boolean canRefresh = true;
    // 头部偏移
    public int scrollOffset;

    public RefreshLayout(@NonNull Context context) {
        super(context);
        initScrollHelper();
    }

    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScrollHelper();
    }

    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollHelper();

    }

    /**
     * 初始化滑动帮助类
     */
    private void initScrollHelper() {
        scrollHelper = new ScrollHelper();
    }

    public ScrollHelper getScrollHelper() {
        return scrollHelper;
    }

    /**
     * 是否在刷新中
     */
    public boolean isRefreshing() {
        // True in state 1 as well as 2, so a pull still in progress counts as refreshing.
        return refreshState != 0;
    }

    public final void onScrollBackAnimation(ValueAnimator valueAnimator) {
        scrollOffset = (int) valueAnimator.getAnimatedValue();
        applyScrollOffset(-scrollOffset);
    }

    public final void onCollapseAnimation(ValueAnimator valueAnimator) {
        scrollOffset = (int) valueAnimator.getAnimatedValue();
        applyScrollOffset(-scrollOffset);
    }

    /**
     * This animator runs from 0 up to the header height, so the sign is flipped to keep
     * scrollOffset negative while the header is shown.
     */
    public final void onRefreshAnimation(ValueAnimator valueAnimator) {
        scrollOffset = -(int) valueAnimator.getAnimatedValue();
        applyScrollOffset(-scrollOffset);
    }

    public final void onReleaseAnimation(ValueAnimator valueAnimator) {
        scrollOffset = (int) valueAnimator.getAnimatedValue();
        applyScrollOffset(-scrollOffset);
    }

    /**
     * current is the downward distance, the negation of scrollOffset; the header, the list's Y and
     * the helper all get the same value, and both viewHolder and recyclerView must be non-null
     * here.
     */
    public final void applyScrollOffset(int current) {
        viewHolder.onOffsetChanged(current);
        recyclerView.setY(current);
        scrollHelper.setOffset(current);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        // Exact equality, so only a purely vertical nested scroll is joined.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {

    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        // Only a user pull (state 1) is settled on release; an idle or already refreshing layout
        // is left alone.
        if (refreshState != 1) {
            return;
        }
        // 判断位置更新刷新状态
        if (-scrollOffset > viewHolder.getRefreshHeight()) {
            // Past the header height, state 2 is set before a 150 ms snap to exactly one header
            // height, and the listener fires only when that snap ends. With height 100 and
            // scrollOffset -140, the offset animates from -140 to -100.
            refreshState = 2;
            viewHolder.setState(2);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(scrollOffset, -viewHolder.getRefreshHeight());
            valueAnimator.setDuration(150);
            valueAnimator.addListener(new DefaultAnimatorListener(0) {
                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
            valueAnimator.addUpdateListener(animation -> onScrollBackAnimation(animation));
            valueAnimator.start();
        } else {
            // At offset 0 there is nothing to animate, so the state resets at once; otherwise the
            // header collapses to 0 over 150 ms and the state resets when that ends.
            if (scrollOffset == 0) {
                refreshState = 0;
                viewHolder.setState(0);
                return;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(scrollOffset, 0);
            valueAnimator.setDuration(150);
            valueAnimator.addListener(new DefaultAnimatorListener(0) {
                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    refreshState = 0;
                    viewHolder.setState(0);
                }
            });
            valueAnimator.addUpdateListener(animation -> onCollapseAnimation(animation));
            valueAnimator.start();
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // While the header is pulled out, the layout claims the fling so the list does not fling
        // under it.
        return scrollOffset < 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // During a refresh the whole vertical delta is consumed, so the list cannot scroll until
        // setRefreshing(false) finishes and returns the state to 0.
        if (refreshState == 2) {
            consumed[1] = dy;
            return;
        }
        // Scrolls toward the top (dy < 0) go to the list first; what it cannot consume arrives in
        // onNestedScroll.
        if (dy < 0) {
            return;
        }
        // 已经在偏移状态
        if (scrollOffset < 0) {
            // A scroll away from the top first pushes the header back before the list moves:
            // scrollOffset -30 and dy 50 consume 30, leave scrollOffset at 0 and hand 20 to the
            // list.
            consumed[1] = Math.min(-scrollOffset, dy);
            scrollOffset += consumed[1];
            applyScrollOffset(-scrollOffset);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Acts only when the list consumed nothing and reported leftover scroll toward the top,
        // and when pulling to refresh is allowed.
        if (dyConsumed != 0 || dyUnconsumed >= 0 || !canRefresh) {
            return;
        }
        if (refreshState == 0) {
            refreshState = 1;
        }

        float deltaY = dyUnconsumed * .9f;

        float maxOffsetY = viewHolder.getRefreshHeight() * 2;

        // p falls linearly from 1 at offset 0 to 0 at minus twice the header height, so each step
        // is damped more as the pull grows. With height 100, scrollOffset -100 and dyUnconsumed
        // -20: deltaY is -18, p is 0.5 and the new scrollOffset is -109.
        float p = (scrollOffset + maxOffsetY) / maxOffsetY;

        scrollOffset = (int) (p * deltaY + scrollOffset);

        applyScrollOffset(-scrollOffset);
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any Parcelable other than SavedState throws ClassCastException; the superclass state is
        // restored before the helper's scroll state.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        scrollHelper.restoreState(savedState.getScrollState());
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Bundles the superclass state with scrollHelper.saveState() so that
        // onRestoreInstanceState can hand it back.
        return new SavedState(superState, scrollHelper.saveState());
    }

    /**
     * Only onNestedScroll checks this flag; setRefreshing ignores it.
     */
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /**
     * 设置刷新监听器
     *
     * @param refreshListener 刷新监听器
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 设置内容
     *
     * @param recyclerView recyclerView
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Also attaches the list to the ScrollHelper, which applyScrollOffset then keeps updated.
        scrollHelper.attachRecyclerView(recyclerView);
    }

    /**
     * 设置刷新状态
     *
     * @param refreshing 刷新状态
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Starting is ignored unless the layout is idle; state 2 is set immediately, so
            // scrolling is blocked for the whole slide-in, before onAnimationEnd sets it again.
            if (refreshState != 0) {
                return;
            }
            refreshState = 2;
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, viewHolder.getRefreshHeight());
            valueAnimator.setDuration(250);
            valueAnimator.addListener(new DefaultAnimatorListener(0) {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    // The header shows state 1 while sliding in for 250ms. Header state 2 and the
                    // callback follow only when the slide-in ends.
                    RefreshLayout.this.viewHolder.setState(1);
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    refreshState = 2;
                    RefreshLayout.this.viewHolder.setState(2);
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
            valueAnimator.addUpdateListener(animation -> onRefreshAnimation(animation));
            valueAnimator.start();
        } else {
            if (refreshState == 0) {
                return;
            }
            // Collapses from the current offset after a 300 ms start delay plus 250 ms of
            // animation; refreshState stays 2 until the end, so isRefreshing stays true and
            // scrolls stay blocked meanwhile.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(scrollOffset, 0);
            valueAnimator.setDuration(250);
            valueAnimator.addListener(new DefaultAnimatorListener(0){
                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    refreshState = 0;
                    RefreshLayout.this.viewHolder.setState(0);
                }
            });
            valueAnimator.addUpdateListener(animation -> onReleaseAnimation(animation));
            valueAnimator.setStartDelay(300);
            valueAnimator.start();
        }
    }

    /**
     * 设置ViewHolder
     *
     * @param viewHolder 刷新头部
     */
    public void setViewHolder(RefreshHeader viewHolder) {
        // Required before any pull or setRefreshing, since every offset change and state change
        // calls it.
        this.viewHolder = viewHolder;
    }
}
