/*
 * Completes the add-channel animation that StartAnimLayoutListener starts. onStart hides the
 * tapped recommended item. onEnd clears the shared MorePageAdapter.animating flag, shows the
 * target slot in the my-channel list, and removes the item from the recommended list at the
 * holder's current position.
 */
package com.yixia.youguo.page.home.adapter;

import android.view.View;

import com.yixia.youguo.util.MenuAnimHelper;

// 只有onEnd执行完后才会清除动画标记，之后才能发起下一条动画
public class AddChannelAnimListener extends MenuAnimHelper.MenuAnimListener{
    public final StartAnimLayoutListener layoutListener;
    public final View targetView;
    public AddChannelAnimListener(final StartAnimLayoutListener layoutListener, final View targetView){
       this.layoutListener = layoutListener;
       this.targetView = targetView;
    }

    @Override
    public void onStart(View animView) {
        layoutListener.startView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onEnd(View animView) {
        // 这个动画已完成，可以通知其他项了，通知的方式就是用这个变量，在onBindViewHolder()刷新ViewHolder时有用到
        MorePageAdapter.animating = false;
        // 我的频道中显示出对应Item
        targetView.setVisibility(View.VISIBLE);
        // 从推荐中删除掉这一项
        layoutListener.adapter.removeItem(layoutListener.holder.getAdapterPosition());
        return false;
    }
}
