package com.yixia.youguo.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

public class VisibleVideoFinder {

    /**
     * Returns the child whose center is closest to a point one margin_80 above the layout's
     * center. Returns null with no children. On ties the first child wins.
     */
    public static View findCenterView(Context context, RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        //center
        int center;
        if (layoutManager.getClipToPadding()) {
            // For example, startAfterPadding 20 and totalSpace 960 give 20 + (960 >> 1) = 500.
            center = helper.getStartAfterPadding() + (helper.getTotalSpace() >> 1);
        } else {
            center = helper.getEnd() >> 1;
        }
        // The dimension is in pixels and the compound assignment truncates to int. For example,
        // 500 - 240.5 gives 259.
        center -= context.getResources().getDimension(R.dimen.margin_80);
        View close = null;
        int absClose = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) >> 1);
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  */
            if (absDistance < absClose) {
                absClose = absDistance;
                close = child;
            }
        }
        return close;
    }

}
