/*
 * Base RecyclerView adapter that keeps row data in a list and offers list-style add, remove, set
 * and lookup. It also holds the click listeners and the attached RecyclerView that subclasses use
 * to report clicks. The list is created lazily as a synchronized ArrayList on the first add, so
 * the read methods treat a missing list as empty. None of the mutators notify RecyclerView, so
 * callers must send the matching notify call after changing data.
 */
package com.ixrorel.basic.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 基础列表的Adapter
 * <p>
 * onCreateViewHolder() 绑定布局
 * onBindViewHolder() 数据绑定
 */
public abstract class BaseListAdapter<M, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<M> items;

    protected OnItemClickListener onItemClickListener;

    protected OnItemClickListener onItemLongClickListener;

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; subclasses use it to turn a clicked
     * view into an adapter position.
     */
    protected RecyclerView recyclerView;

    public BaseListAdapter() {
    }

    /** 参数未使用 */
    public BaseListAdapter(int ignored) {
    }

    public void add(M item){
        if (null == items) {
            items = Collections.synchronizedList(new ArrayList<M>());
        }
        items.add(item);
    }

    public void add(M... newItems){
        if (null == newItems) {
            return;
        }
        if (null == items) {
            items = Collections.synchronizedList(new ArrayList<M>());
        }
        // Arrays.asList wraps the varargs array, and addAll copies its elements into the list in
        // order.
        addAll(Arrays.asList(newItems));
    }

    public void addAll(Collection<? extends M> collection) {
        if (null == collection)
            return;
        if (null == items) {
            items = Collections.synchronizedList(new ArrayList<M>());
        }
        items.addAll(collection);
    }

    public void clear() {
        if (null == items)
            return;
        items.clear();
    }

    public M getItem(int position) {

        if (null == items)
            return null;
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1), yield null instead of
        // throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        } else {
            return items.get(position);

        }
    }

    /**
     * Returns the backing list itself, possibly null, so changes made through it bypass the
     * adapter and send no notifications.
     */
    public List<M> getItems() {
        return items;
    }

    public void remove(M item) {
        if (null == items)
            return;
        // Removes only the first element equal to item.
        items.remove(item);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView=null;
    }

    public void remove(int index) {
        if (null == items)
            return;
        if (index < 0 || index >= items.size()) {
            return;
        }
        items.remove(index);
    }

    public void set(int position, M item) {
        if (null == items || position >= items.size())
            return;
        items.set(position, item);
    }

    /**
     * The given list becomes the backing list as it is, without a synchronized wrapper. Passing
     * null returns the adapter to its empty state.
     */
    public void setItems(List<M> items) {
        this.items = items;
    }

    /**
     * The RecyclerView argument is ignored.
     */
    public void setOnItemClickListener(RecyclerView recyclerView, OnItemClickListener listener) {
        this.setOnItemClickListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This is the only setter for the long-click listener; its RecyclerView argument is ignored.
     */
    public void setOnItemLongClickListener(RecyclerView recyclerView, OnItemClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public int size() {
        if (null == items) {
            return 0;
        } else {
            return items.size();
        }
    }

    public void add(int index, M item) {
        if (null == items) {
            items = Collections.synchronizedList(new ArrayList<M>());
        }
        // List.add throws IndexOutOfBoundsException unless 0 <= index <= size().
        items.add(index, item);
    }
}
