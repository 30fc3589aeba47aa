/*
 * Backs the recommended-channels grid that feeds MenuPageAdapter. Tapping a row runs
 * startMoveAnimation, which inserts the row into the my-channel list. It then waits for that
 * list's next layout so StartAnimLayoutListener can fly the tapped view to its new slot. The row
 * leaves this list only when AddChannelAnimListener.onEnd calls removeItem. The static animating
 * flag allows one such move at a time and is shared with MenuPageAdapter, and rows closed in the
 * my-channel list come back through addRecommendedItem.
 */
package com.yixia.youguo.page.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.page.home.response.CategoryContentBean;
import com.yixia.youguo.widget.MenuChannelItem;

import java.util.LinkedList;

public class MorePageAdapter extends RecyclerView.Adapter<MorePageAdapter.RecommendChannelViewHolder> {

    public Context context;
    public LinkedList<CategoryContentBean> items;
    public String tag = "RecommendChannelAdapter";

    public MenuPageAdapter myChannelAdapter;
    public boolean enabled = false;


    public final String selectId;

    // 动画中的item位置，动画期间在onBindViewHolder()中隐藏
    public int animatingPosition = -1;

    /**
     * Set in startMoveAnimation. It is cleared by AddChannelAnimListener.onEnd or by a caught
     * exception in either adapter's click handling.
     */
    public static boolean animating = false;

    // 点击过的次数
    public int clickCount = 0;

    public MorePageAdapter(Context context, String selectId) {
        this.context = context;
        this.selectId = selectId;
        this.items = new LinkedList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Returned rows are reset to type 1 and state 0 and placed at the head of the list.
     */
    public void addRecommendedItem(CategoryContentBean itemModel) {
        itemModel.setType(1);
        itemModel.setState(0);
        this.items.addFirst(itemModel);
        notifyItemInserted(0);
        if(dataChangeListener != null){
            dataChangeListener.onItemAdded();
        }
    }

    public void setMyChannelAdapter(MenuPageAdapter myChannelAdapter) {
        this.myChannelAdapter = myChannelAdapter;
    }

    public int getClickCount() {
        return clickCount;
    }

    /**
     * Returns the my-channel child at the index addItem used for the new row: second to last when
     * the last row has state 1, else last. Any exception, such as an unset adapter or
     * RecyclerView, yields null.
     */
    public final View findLastItemView() {
        try {
            if(myChannelAdapter.items.size() >1 && myChannelAdapter.items.getLast().getState() == 1){
                return myChannelAdapter.recyclerView.getChildAt(myChannelAdapter.items.size() - 2);
            }else{
                return myChannelAdapter.recyclerView.getChildAt(myChannelAdapter.items.size() - 1);
            }
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public RecommendChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {

        MenuChannelItem channelItem = new MenuChannelItem(parent.getContext());
        channelItem.setIsLight(false);

        return new RecommendChannelViewHolder(channelItem);
    }

    @Override
    public void onBindViewHolder(final RecommendChannelViewHolder holder, final int position) {
        holder.bind(items.get(position), position, selectId);
        holder.channelItem.setEditMode(MenuPageAdapter.editMode);
        holder.channelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    startMoveAnimation(holder, position, view);
                } catch (Exception e) {
                    e.printStackTrace();
                    animating = false;
                }
                // Counted on every tap, including taps refused because an animation is already
                // running.
                clickCount++;
            }
        });


        // Keeps the row being moved invisible whenever it is rebound during the animation.
        if(animatingPosition > -1 && animating && animatingPosition == position){
            holder.channelItem.setVisibility(View.INVISIBLE);
        }else{
            holder.channelItem.setVisibility(View.VISIBLE);
        }


    }
    //点击 添加频道
    public final void startMoveAnimation(final RecommendChannelViewHolder holder, final int position, final View startView) {

        // 同一时刻只能发起一条动画
        if (animating) {
            return;
        }
        // Ignores an unbound holder or one whose position is past the end of the list.
        if (holder.getAdapterPosition() >= items.size() || holder.getAdapterPosition() == -1) {
            return;
        }
        // 先标记正在执行动画
        animating = true;
        // The row stays in this list until the animation ends. The layout listener is needed
        // because the inserted my-channel row has no view until that list's next layout pass.
        animatingPosition = holder.getAdapterPosition();

        // 将要移动的频道项，先在我的频道中插入
        myChannelAdapter.addItem(items.get(holder.getAdapterPosition()));
        // 立即隐藏掉加号图标
        startView.findViewById(R.id.iv_add).setVisibility(View.GONE);
        // 给RecyclerView注册监听，它绘制完成时找到我的频道中对应的结束位置对象，获取屏幕坐标，开始移动动画
        myChannelAdapter.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new StartAnimLayoutListener(this,startView,holder)
        );
    }

    public void removeItem(int deleteIndex) {
        if (deleteIndex == -1) {
            return;
        }
        items.remove(deleteIndex);
        notifyItemRemoved(deleteIndex);
        notifyDataSetChanged();

        // Reports an empty list after the last row is removed.
        if(items.isEmpty()){
            if(dataChangeListener != null){
                dataChangeListener.onListEmpty();
            }
        }
    }

    public void setItems(LinkedList<CategoryContentBean> mData) {
        items = mData;
        notifyDataSetChanged();
    }

    public class RecommendChannelViewHolder extends RecyclerView.ViewHolder {

        public MenuChannelItem channelItem;

        public MenuChannelItem getChannelItem() {
            return channelItem;
        }

        public RecommendChannelViewHolder(MenuChannelItem itemView) {
            super(itemView);
            channelItem = itemView;
        }

        public void bind(CategoryContentBean itemModel, int position, String selectId) {
            channelItem.bind(itemModel, selectId);
        }
    }

    public interface OnRecommendDataChangeListener {
        void onItemAdded();

        void onListEmpty();
    }

    public OnRecommendDataChangeListener dataChangeListener;

    public void setOnDataChangeListener(OnRecommendDataChangeListener mOnRecommnedDataChangeListener) {
        this.dataChangeListener = mOnRecommnedDataChangeListener;
    }
}
