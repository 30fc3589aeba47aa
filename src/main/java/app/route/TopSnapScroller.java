/*
 * A smooth scroller that stops with the target child's top edge on the RecyclerView's top edge.
 */
package app.route;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * @Description: 自定义滑动
 * 1,当一个控件的子View对齐RecyclerView的top
 */
public class TopSnapScroller extends LinearSmoothScroller {

    public TopSnapScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Ignores both ends and the snap preference and returns only the start-to-start distance.
        // For example, box start 0 and view start 120 gives -120, which moves the view up to the
        // top.
        return (boxStart - viewStart);
    }

    public TopSnapScroller(Context context, int ignored) {
        super(context);
    }
}
