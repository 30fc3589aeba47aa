/*
 * Adjusts a LoadSir state view by giving its timeout text a zero vertical bias, so the text sits
 * at the top of its vertical constraints.
 */
package com.yixia.youguo.page.follow;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.kingja.loadsir.core.Transport;
import com.yixia.youguo.R;

/**
 * Pins the network-error page's content to the top, as the setCallBack call in UserMainFragment
 * does.
 */
public final class UserMainRetryTransport implements Transport {
    public UserMainRetryTransport() {}

    @Override
    public final void order(Context context, View view) {
        //网络错误页内容顶部对齐
        if (view instanceof ConstraintLayout) {
            // Cloning copies the layout's current constraints, so applyTo changes only this one
            // bias; a view that is not a ConstraintLayout is left as it is.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone((ConstraintLayout) view);
            constraintSet.setVerticalBias(R.id.tv_time_out, 0f);
            constraintSet.applyTo((ConstraintLayout) view);
        }
    }

    public UserMainRetryTransport(int i) {}
}
