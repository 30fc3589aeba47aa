/*
 * Adapter base that adds one footer row after the list items. The footer shows a loading view
 * while more data can be fetched, or a no-more view once told to. Binding the loading footer calls
 * doLoading, which notifies the load-more listener once and sets loading until setCanLoading
 * clears it. setCanLoading and setCanShowNone notify RecyclerView at once, comparing whether the
 * footer existed before and after the change.
 */
package com.ixrorel.basic.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.recycler.view.LoadingView;
import com.ixrorel.basic.recycler.view.NoMoreView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 可以加载更多
 */
public abstract class LoadMoreAdapter<M,VH extends RecyclerView.ViewHolder> extends BaseListAdapter<M, RecyclerView.ViewHolder> {

    /**
     * item type
     */
    @IntDef({
            ItemTypes.TYPE_ITEM,
            ItemTypes.TYPE_LOADING,
            ItemTypes.TYPE_NONE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemTypes {
        // Type 1 is not used here. Subclass types from getChildViewType must avoid 2 and 3 so they
        // never collide with the footer.
        int TYPE_ITEM = 0x00;
        int TYPE_LOADING = 0x02;
        int TYPE_NONE = 0x03;
    }

    @Nullable
    private OnLoadMoreListener loadingListener;

    /**
     * canLoading wins over canShowNone when both are set, because getItemViewType checks it first.
     */
    private boolean canLoading = false;

    private boolean canShowNone = false;


    /**
     * 标记是否正在加载
     */
    private boolean loading = false;

    /**
     * 是否可以加载更多
     *
     * @return true/false
     */
    public boolean canLoadMore() {
        return canLoading;
    }

    /**
     * 开始加载
     */
    public void doLoading() {
        // Until setCanLoading resets loading, further calls return here, so the listener sees one
        // onLoadMore per request.
        if (loading) {
            return;
        }
        loading = true;
        if (null != loadingListener) {
            loadingListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // At most one footer row is added, whichever flags are set.
        return (canLoading || canShowNone ? 1 : 0) + size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The footer is the row at index size(). With 4 items it is row 4, and rows 0 to 3 go to
        // getChildViewType.
        if (canLoading && position == size()) {
            return ItemTypes.TYPE_LOADING;
        } else if (canShowNone && position == size()) {
            return ItemTypes.TYPE_NONE;
        }
        else {
            return getChildViewType(position);
        }
    }

    /**
     * Empty: RecyclerView binds through the payload overload below, and because that overload is
     * overridden, this form is not reached from there.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        switch (getItemViewType(position)) {
            case ItemTypes.TYPE_LOADING:
                // Binding the footer is what triggers a load. A load therefore starts as soon as
                // the footer is laid out, including when the list is short enough that the footer
                // is visible at once.
                if (!loading) {
                    doLoading();
                }
                break;

            case ItemTypes.TYPE_NONE:
                break;

            default:
                // Positions equal list indices here. The holder is cast to VH, so
                // onCreateItemViewHolder must return VH for item types.
                onBindItemViewHolder((VH) holder, getItemViewType(position), position, payloads);
                break;
        }
    }

    /**
     * 设置视图类型
     *
     * @param position 当前的位置索引
     * @return 0: default 默认,2、3为系统使用 ,其余数值为可用区间
     */
    public int getChildViewType(int position) {
        return ItemTypes.TYPE_ITEM;
    }

    /**
     * 绑定视图
     *
     * @param holder
     * @param itemType 视图类型
     * @param position list的位置索引,不包含loading
     */
    public abstract void onBindItemViewHolder(@NonNull VH holder, final int itemType, int position, @NonNull List<Object> payloads);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        switch (viewType) {
            case ItemTypes.TYPE_LOADING:
                return new LoadMoreViewHolder(onCreateLoadingView(parent));
            case ItemTypes.TYPE_NONE:
                return new LoadMoreViewHolder(onCreateNoneView(parent));
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    public View onCreateLoadingView(ViewGroup parent){
        return new LoadingView(parent.getContext());
    }

    public View onCreateNoneView(ViewGroup parent){
        return new NoMoreView(parent.getContext());
    }

    /**
     * onCreateViewHolder 没有固定的类型时,可以调用此方法创建ViewHolder
     *
     * @param parent
     * @param itemType
     * @return
     */
    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, final int itemType);

    public void onItemClick(int which, RecyclerView.ViewHolder holder, View clickView) {
        if (null == recyclerView || null == onItemClickListener) {
            return;
        }

        int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);
        // NO_POSITION (-1) comes back for a holder that is being removed or is not yet laid out,
        // and such clicks are dropped.
        if (adapterPosition < 0) {
            return;
        }
        onItemClickListener.onItemClick(which, clickView, adapterPosition);
    }

    public void onItemLongClick(int which, RecyclerView.ViewHolder holder, View clickView) {
        if (null == recyclerView || null == onItemLongClickListener) {
            return;
        }

        int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);
        if (adapterPosition < 0) {
            return;
        }
        onItemLongClickListener.onItemClick(which, clickView, adapterPosition);
    }

    /**
     * 设置可以加载 此处一般是请请求成功后调用,调用成功后才会设置loading为false,也就是在请求过程中多次调用并不会重复加载数据
     *
     * @param canLoading canLoadMore
     */
    public void setCanLoading(boolean canLoading) {
        // Example: with 4 items and the no-more footer showing, setCanLoading(true) keeps the
        // footer, so row 4 is rebound as the loading view, which starts a load. Turning both flags
        // off from there reports row 4 removed.
        boolean hadFooter = this.canLoading || canShowNone;
        this.canLoading = canLoading;
        this.loading = false;
        // The notifications assume the footer row sits at index size(). With 10 items, row 10 is
        // refreshed, inserted or reported removed.
        if (hadFooter && getItemCount() == size() + 1) {
            notifyItemChanged(size());
        } else {
            if (getItemCount() == size() + 1) {
                notifyItemInserted(size());
            } else if (hadFooter) {
                notifyItemRemoved(size());
            }
        }
    }

    /**
     * 设置是否显示无更多的状态
     * @param canShowNone
     */
    public void setCanShowNone(boolean canShowNone) {
        if(this.canShowNone==canShowNone){
            return;
        }
        boolean hadFooter = canLoading || this.canShowNone;
        this.canShowNone = canShowNone;
        // If canLoading keeps the footer in place, only its view is rebound. Otherwise the footer
        // row at size() is inserted or removed together with the flag.
        if (hadFooter && getItemCount() == size() + 1) {
            notifyItemChanged(size());
        } else {
            if(canShowNone){
                notifyItemInserted(size());
            }else{
                notifyItemRemoved(size());
            }
        }
    }

    public void setLoadingListener(@Nullable OnLoadMoreListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Plain holder for the footer views; nothing is bound to it.
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
