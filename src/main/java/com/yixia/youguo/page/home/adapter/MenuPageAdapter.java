/*
 * Backs the editable my-channels grid, a LinkedList of CategoryContentBean rows drawn as
 * MenuChannelItem views. Rows arrive through addItem when MorePageAdapter starts an add animation.
 * A row's close button hands the row back through recommendAdapter.addRecommendedItem and then
 * removes it here. The static editMode flag and MorePageAdapter.animating are shared with the
 * recommended list; while animating, the slot being filled stays hidden and touches are ignored.
 * In edit mode rows are dragged through the supplied ItemTouchHelper, and onItemMove reorders the
 * list.
 */
package com.yixia.youguo.page.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.page.home.response.CategoryContentBean;
import com.yixia.youguo.util.OnItemMoveListener;
import com.yixia.youguo.widget.MenuChannelItem;

import java.util.Collections;
import java.util.LinkedList;

public class MenuPageAdapter extends RecyclerView.Adapter<MenuPageAdapter.MyChannelViewHolder> implements OnItemMoveListener {


    public String tag = "MyChannelAdapter";

    public Context context;
    public LinkedList<CategoryContentBean> items;
    public MorePageAdapter recommendAdapter;
    // 我的频道是否处于「编辑模式」
    public static boolean editMode = false;

    public OnChannelClickListener onItemClickListener;

    public RecyclerView recyclerView;
    public ItemTouchHelper itemTouchHelper;

    public final String selectId;

    /**
     * Counts successful drag moves and close-button removals; callers read it through
     * getChangeCount.
     */
    public int changeCount = 0;

    public MenuPageAdapter(Context context, String selectId) {

        this.context = context;
        this.selectId = selectId;
        items = new LinkedList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * New rows get type 0. If there is more than one row and the last row has state 1 and id 9999,
     * the new row goes just before it so that row stays last. With 5 rows it is inserted at index
     * 4 and notified at size - 2 = 4. Otherwise it is appended.
     */
    public void addItem(CategoryContentBean itemModel) {
        itemModel.setType(0);
        if(items.size() > 1 && items.getLast().getState() == 1
                && TextUtils.equals(items.getLast().getId() + "", "9999")){
            items.add(items.size() -1, itemModel);
            notifyItemInserted(items.size() - 2);
        }else{
            items.add(itemModel);
            notifyItemInserted(items.size() - 1);
        }

    }

    public void setRecommendAdapter(MorePageAdapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }


    public void setRecyclerView(RecyclerView mDragListView) {
        this.recyclerView = mDragListView;
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }


    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, int fromPosition, int toPosition) {
        // A row with state 1 cannot be a drop target, which keeps it in place. Otherwise adjacent
        // swaps walk the row to its target: moving from 1 to 4 swaps (1,2), (2,3), (3,4), which
        // shifts rows 2 to 4 up by one. An exception is swallowed, and true is still returned.
        if(items.get(toPosition).getState() == 1){
            return false;
        }

        try {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(this.items, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(this.items, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
            changeCount++;
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public MyChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {

        MenuChannelItem channelItem = new MenuChannelItem(parent.getContext());

        return new MyChannelViewHolder(channelItem);
    }

    public int getChangeCount() {
        return changeCount;
    }

    @Override
    public void onBindViewHolder(final MyChannelViewHolder holder, final int position) {
        holder.getChannelItem().setVisibility(View.VISIBLE);

        // During an add animation the slot receiving the new row is bound invisible until
        // AddChannelAnimListener.onEnd shows it. That slot is second to last when the last row has
        // state 1, and last otherwise.
        if (MorePageAdapter.animating){
            if (items.size() > 1 && items.getLast().getState() == 1){
                if (holder.getAdapterPosition() == items.size() - 2 && holder.getAdapterPosition() != -1) {
                    holder.channelItem.setVisibility(View.INVISIBLE);
                }
            }else {
                if (holder.getAdapterPosition() == items.size() - 1 && holder.getAdapterPosition() != -1) {
                    holder.channelItem.setVisibility(View.INVISIBLE);
                }
            }


        }

        // Binds by the holder's current adapter position rather than the passed position.
        holder.bind(items.get(holder.getAdapterPosition()), position, selectId);
        holder.channelItem.setEditMode(editMode);
        holder.channelItem.setOnTouchListener((view, motionEvent) -> onItemTouch(holder, view, motionEvent));

        // 关闭按钮：把该项移回推荐频道
        holder.channelItem.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recommendAdapter == null) {
                    return;
                }

                try {
                    // The live position is checked first, since the holder may be unbound or the
                    // list shorter by the time close is tapped. The row is added to the
                    // recommended list before it is removed here. Any exception also resets the
                    // shared animation flag.
                    if (holder.getAdapterPosition() >= items.size() || holder.getAdapterPosition() == -1) {
                        return;
                    }
                    recommendAdapter.addRecommendedItem(items.get(holder.getAdapterPosition()));
                    removeItem(holder.getAdapterPosition());
                    changeCount++;
                } catch (Exception e) {
                    e.printStackTrace();
                    MorePageAdapter.animating = false;
                }
            }
        });

        holder.channelItem.setOnLongClickListener(view -> onChannelLongClick(holder, view));
        holder.channelItem.setOnClickListener(view -> {
            int clickPosition = holder.getAdapterPosition();
            if (clickPosition != -1) {
                onChannelClick(clickPosition, view);
            }
        });
    }

    public final boolean onItemTouch(MyChannelViewHolder holder, View view, MotionEvent event) {
        // 动画中阻拦点击
        if (MorePageAdapter.animating) {
            return false;
        }

        // In edit mode a touch hands the holder to itemTouchHelper to start a drag. Returning
        // false leaves the event unconsumed, so the long-click and click listeners still receive
        // it.
        if (editMode && (event.getAction() == MotionEvent.ACTION_DOWN || itemTouchHelper != null)) {
            itemTouchHelper.startDrag(holder);
        }
        // UP结尾都不进这个方法了，所以得在这里弄，不能放在长按的方法里
        if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.itemView.setScaleX(1);
            holder.itemView.setScaleY(1);
        }

        return false;
    }

    public final boolean onChannelLongClick(MyChannelViewHolder holder, View view) {
        // The pressed view is disabled first. While an add animation runs in edit mode, the long
        // press is then ignored. Otherwise the listener is told, a drag starts, and returning true
        // consumes the long press.
        view.setEnabled(false);
        // 动画中且处于编辑态时不响应长按
        if (MorePageAdapter.animating && editMode) {
            return false;
        }

        if (onItemClickListener != null) {
            onItemClickListener.onItemLongClick();
        }
        itemTouchHelper.startDrag(holder);

        return true;
    }

    public final void onChannelClick(int position, View view) {

        // 编辑态禁止点击
        if (editMode) {
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    /**
     * Ignores -1, the position of an unbound holder. After the removal notice, the full refresh
     * binds every row again at its new position.
     */
    public void removeItem(int deleteIndex) {
        if (deleteIndex == -1) {
            return;
        }

        items.remove(deleteIndex);
        notifyItemRemoved(deleteIndex);
        notifyDataSetChanged();
    }

    public void setItems(LinkedList<CategoryContentBean> mData) {
        // Keeps the caller's list itself, not a copy, so later changes to it show up here only
        // after another notify.
        items = mData;

        notifyDataSetChanged();
    }


    public class MyChannelViewHolder extends RecyclerView.ViewHolder {

        public MenuChannelItem channelItem;

        public MyChannelViewHolder(MenuChannelItem itemView) {
            super(itemView);
            channelItem = itemView;
        }

        public void bind(CategoryContentBean itemModel, int position, String selectId) {
            channelItem.bind(itemModel, selectId);
        }

        public MenuChannelItem getChannelItem() {
            return channelItem;
        }
    }

    /**
     * Receives a click with the row position when not in edit mode, and a long-click notice before
     * a drag starts.
     */
    public interface OnChannelClickListener {
        void onItemClick(int position);

        void onItemLongClick();
    }

    public void setOnItemClickListener(OnChannelClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }


}
