/*
 * Snaps a RecyclerView so that a fling moves exactly one item forward or back, and a settled list
 * lines the chosen item up with the start padding. findSnapView picks the attached child nearest a
 * reference point. findTargetSnapPosition turns fling velocity into the neighbouring adapter
 * position. The smooth scroller from createScroller then asks calculateDistanceToFinalSnap for the
 * final offset once that item is laid out. Both OrientationHelper instances are cached and rebuilt
 * whenever the layout manager changes, and attachToRecyclerView must run before a scroller is
 * created because the scroller reads the stored RecyclerView.
 */
package com.yixia.youguo.util;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CenterSnapHelper extends SnapHelper {


    public static final float DEFAULT_SCALE = 1f;

    /**
     * Created lazily by getVerticalHelper, and likewise horizontalHelper by getHorizontalHelper;
     * each stays null until first needed.
     */
    @Nullable
    public OrientationHelper verticalHelper;
    @Nullable
    public OrientationHelper horizontalHelper;
    /**
     * Set in attachToRecyclerView; createScroller takes its Context from here and onTargetFound
     * reads its current layout manager.
     */
    public RecyclerView recyclerView;

    /**
     * Estimates one item's size along the helper's axis as the pixel span between the lowest and
     * highest attached adapter positions, divided by how many positions that range covers.
     * Example: positions 3 to 6 spanning 0 to 400 px give 400 / 4 = 100. With no children, only
     * unpositioned children, or a zero span it returns DEFAULT_SCALE, so callers never divide by
     * zero.
     */
    private float averageItemSize(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return DEFAULT_SCALE;
        }
        View leftMostChild = null, rightMostChild = null;
        int leftMost = Integer.MAX_VALUE, rightMost = Integer.MIN_VALUE;
        for (int i = 0; i < childCount; ++i) {
            View child = layoutManager.getChildAt(i);
            int position = layoutManager.getPosition(child);
            // Children that report NO_POSITION must not widen the position range.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position < leftMost) {
                leftMost = position;
                leftMostChild = child;
            }
            if (position > rightMost) {
                rightMost = position;
                rightMostChild = child;
            }
        }
        if (leftMostChild == null || rightMostChild == null) {
            return DEFAULT_SCALE;
        }
        // Min and max are taken over both children because in a reversed layout the lowest
        // position can sit at the far end.
        int left = Math.min(helper.getDecoratedStart(leftMostChild), helper.getDecoratedStart(rightMostChild));
        int right = Math.max(helper.getDecoratedEnd(leftMostChild), helper.getDecoratedEnd(rightMostChild));
        int total = right - left;
        return total == 0 ? DEFAULT_SCALE : ((float) total) / (rightMost - leftMost + 1);
    }

    /**
     * Converts the fling distance from calculateScrollDistance into a number of items, using
     * whichever axis has the larger magnitude. Example: distances (950, 0) with a 100 px average
     * give round(9.5) = 10.
     */
    private int calculateFlingDistance(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float avgSize = averageItemSize(layoutManager, helper);
        if (avgSize <= 0) {
            return 0;
        }
        int distance = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(distance / avgSize);
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closest = null;
        int start = helper.getStartAfterPadding();
        int center = start + helper.getDecoratedMeasurement(layoutManager.getChildAt(0)) / 2;
        int absDistance = Integer.MAX_VALUE;
        // find closest child
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childCenter = childStart + helper.getDecoratedMeasurement(child) / 2;
            int absChildDistance = Math.abs(childCenter - center);
            if (absChildDistance < absDistance) {
                absDistance = absChildDistance;
                closest = child;
            }
        }
        return closest;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Recreated when a different layout manager is passed, so offsets are never read through a
        // helper bound to an old one.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 1;
        if (lastPosition == layoutManager.getItemCount()) {
            return out;
        }
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Returning null means no scroller is available, which is the case for layout managers
        // that cannot supply scroll vectors.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel; on a 480 dpi screen this is about 0.104 ms, so a 1000 px
                // linear scroll takes roughly 104 ms.
                return 50F / displayMetrics.densityDpi;
            }

            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                if (recyclerView == null || recyclerView.getLayoutManager() == null) {
                    return;
                }
                // Runs once the target view is laid out, so the offset is measured from its actual
                // position.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                if (snapDistances == null) {
                    return;
                }
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero distance gives zero time, and then the action is left unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    /**
     * The two half-measurements cancel, so the result is the target's decorated start minus the
     * start padding. Example: a start of 130 with padding 10 gives 120 px to scroll.
     */
    public final int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView) +
                (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding() + helper.
                getDecoratedMeasurement(targetView) / 2;
        return childCenter - containerCenter;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View nearestView = null;
        if (layoutManager.canScrollVertically()) {
            nearestView = findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            nearestView = findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return nearestView;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        View view = findSnapView(layoutManager);
        if (view == null) {
            return RecyclerView.NO_POSITION;
        }
        int pos = layoutManager.getPosition(view);
        if (pos == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }
        // The velocity on the scrolling axis sets the direction. Zero or negative moves back one
        // item.
        boolean forwardDirection = layoutManager.canScrollHorizontally() && !layoutManager.canScrollVertically()
                ? velocityX > 0 : velocityY > 0;
        int vDeltaJump = forwardDirection ? 1 : -1;
        int vTargetPos = pos + vDeltaJump;
        // Example: a snap view at position 0 flung backwards gives -1, clamped to 0; at the last
        // position a forward fling stays on itemCount - 1.
        vTargetPos = vTargetPos < 0 ? 0 : vTargetPos;
        vTargetPos = vTargetPos < itemCount ? vTargetPos : itemCount - 1;
        return vTargetPos;
    }
}
