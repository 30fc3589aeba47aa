/*
 * Runs once after the my-channel list lays out the newly inserted row. It finds that row's view
 * and reads the window positions of the tapped recommended view and of the target. It then starts
 * a MenuAnimHelper move between them, with an AddChannelAnimListener to finish the work.
 */
package com.yixia.youguo.page.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.yixia.youguo.util.MenuAnimHelper;

public class StartAnimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final MorePageAdapter adapter;
    public final View startView;
    public final MorePageAdapter.RecommendChannelViewHolder holder;

    public StartAnimLayoutListener(final MorePageAdapter adapter, final View startView, final MorePageAdapter.RecommendChannelViewHolder holder){
        this.adapter = adapter;
        this.startView = startView;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // 需要及时移除掉，否则LayoutManager的所有刷新行为，都会变相触发回调
        adapter.myChannelAdapter.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        View targetView = adapter.findLastItemView();
        // With no target view no animation starts, so the onEnd steps do not run either.
        if (targetView == null) {
            return;
        }

        int[] startLocation = MenuAnimHelper.getWindowLocation(startView);
        int[] endLocation = MenuAnimHelper.getWindowLocation(targetView);

        // 创建动画辅助类
        final MenuAnimHelper menuAnimHelper = MenuAnimHelper.createForView(
                (Activity) startView.getContext(),
                startView
        );

        menuAnimHelper.startMoveAnimation(startLocation[0], startLocation[1], endLocation[0], endLocation[1]);
        menuAnimHelper.setAnimListener(new AddChannelAnimListener(this,targetView));

    }
}
