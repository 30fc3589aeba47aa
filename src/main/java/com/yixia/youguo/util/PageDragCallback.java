/*
 * Configures ItemTouchHelper for drag-to-reorder on a RecyclerView whose item views are
 * MenuChannelItem instances. Drag starts on long press in all four directions, except for items
 * the channel state locks. Each move is handed to an OnItemMoveListener. The dragged item is
 * enlarged to 1.2 scale while it is held, and the holder is remembered so it can be shrunk back
 * when the drag ends.
 */
package com.yixia.youguo.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.widget.MenuChannelItem;

public class PageDragCallback extends ItemTouchHelper.Callback {
    public OnItemMoveListener listener;
    public RecyclerView.ViewHolder selectedHolder;

    public PageDragCallback(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Throws ClassCastException if the adapter uses any other item view type.
        MenuChannelItem item = (MenuChannelItem) viewHolder.itemView;
        // state 1 marks an item that cannot be dragged
        Integer dragFlags = item.channel.getState() == 1 ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are declared, but swiping never starts because isItemViewSwipeEnabled
        // returns false.
        Integer swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags );
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The listener's return value tells ItemTouchHelper whether the move happened.
        return listener.onItemMove(source, source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only a view at exactly scale 1 is enlarged, so a view given some other scale elsewhere
        // keeps it.
        if (viewHolder != null&&actionState==ItemTouchHelper.ACTION_STATE_DRAG){
            selectedHolder=viewHolder;
            if (viewHolder.itemView.getScaleX() == 1f) {
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }
        }

        // In the idle state, ItemTouchHelper passes a null viewHolder, so the stored holder is
        // used to restore the scale.
        if (selectedHolder!=null&&actionState==ItemTouchHelper.ACTION_STATE_IDLE){
            if (selectedHolder.itemView.getScaleX() == 1.2f){
                selectedHolder.itemView.setScaleX(1f);
                selectedHolder.itemView.setScaleY(1f);
            }
            selectedHolder=null;
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        // 拖动距离超过此扩大之后就会交换item
        return 0.01f;
    }

}
