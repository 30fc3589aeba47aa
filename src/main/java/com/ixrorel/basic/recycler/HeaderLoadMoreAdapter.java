/*
 * Extends the list adapter with an optional header row at position 0 and one footer row after the
 * items, showing either a loading view or a no-more view. View types and positions are translated
 * so that subclasses see list indices without the header. Binding the loading footer calls
 * doLoading, which fires the load-more listener once and sets loading until a setCanLoading call
 * clears it. Because of this, scrolling back to the footer during a request does not start another
 * load. The footer changes from setCanShowNone and setCanLoading(boolean, boolean) are posted to a
 * Handler and notified when it runs.
 */
package com.ixrorel.basic.recycler;

import android.os.Handler;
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

public abstract class HeaderLoadMoreAdapter<M, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<M, RecyclerView.ViewHolder> {

    /**
     * item type
     */
    @IntDef({
            HeaderLoadMoreAdapter.HeaderItemTypes.TYPE_ITEM,
            HeaderLoadMoreAdapter.HeaderItemTypes.TYPE_HEADER,
            HeaderLoadMoreAdapter.HeaderItemTypes.TYPE_LOADING,
            HeaderLoadMoreAdapter.HeaderItemTypes.TYPE_NONE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface HeaderItemTypes {
        int TYPE_ITEM = 0x00;
        int TYPE_HEADER = 0x01;
        int TYPE_LOADING = 0x02;
        int TYPE_NONE = 0x03;
    }

    /**
     * Handler() binds to the Looper of the thread that constructs it, so the adapter must be
     * created on a thread with a Looper, normally the main thread.
     */
    private final Handler handler = new Handler();

    @Nullable
    private OnLoadMoreListener loadingListener;

    /**
     * canLoading shows the loading footer and wins over canShowNone when both are set, because
     * getItemViewType checks it first.
     */
    private boolean canLoading = false;

    private boolean canShowNone = false;

    /**
     * 是否正在加载
     */
    private boolean loading = false;

    @Nullable
    private View headView;

    public View onCreateLoadingView(ViewGroup parent) {
        return new LoadingView(parent.getContext());
    }

    public View onCreateNoneView(ViewGroup parent) {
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

    // 防止同一视图短时间内重复点击
    private final static long TIME_INTERVAL = 500;
    /**
     * Together with TIME_INTERVAL these drop a second click on the same view within 500 ms; a
     * click on a different view always passes.
     */
    private long mLastClickTime = 0;
    private View mLastClickView;

    /**
     * 是否可以加载更多
     *
     * @return true/false
     */
    public boolean canLoadMore() {
        return canLoading;
    }

    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        public HeaderFooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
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
        int itemCount = size();
        if (headView != null) {
            itemCount++;
        }
        return (canLoading || canShowNone ? 1 : 0) + itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        if (headView != null) {
            if (position == 0) return HeaderItemTypes.TYPE_HEADER;
            else position--;
        }
        // Example: a header, 3 items and canLoading give 5 rows. Row 0 is the header, rows 1 to 3
        // are list items 0 to 2 after the decrement, and row 4 equals size() and is the loading
        // footer.
        if (canLoading && position == size()) {
            return HeaderItemTypes.TYPE_LOADING;
        } else if (canShowNone && position == size()) {
            return HeaderItemTypes.TYPE_NONE;
        } else {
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
            case HeaderItemTypes.TYPE_HEADER:
            case HeaderItemTypes.TYPE_NONE:
                break;

            case HeaderItemTypes.TYPE_LOADING:
                if (!loading) {
                    doLoading();
                }
                break;

            default:
                // The holder is cast to VH, so onCreateItemViewHolder must return VH instances for
                // item types. Positions drop by one when the header occupies row 0.
                if (headView != null) {
                    onBindItemViewHolder((VH) holder, getItemViewType(position), position - 1, payloads);
                } else {
                    onBindItemViewHolder((VH) holder, getItemViewType(position), position, payloads);
                }
                break;
        }
    }

    /**
     * 设置视图类型
     *
     * @param position 当前的位置索引
     * @return 0: default 默认,1、2、3为系统使用 ,其余数值为可用区间
     */
    public int getChildViewType(int position) {
        return HeaderItemTypes.TYPE_ITEM;
    }

    /**
     * 绑定视图
     *
     * @param holder
     * @param itemType 视图类型
     * @param position list的位置索引,不包含loading和header
     */
    public abstract void onBindItemViewHolder(@NonNull VH holder, final int itemType, int position, @NonNull List<Object> payloads);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HeaderItemTypes.TYPE_HEADER:
                return new HeaderFooterViewHolder(headView);
            case HeaderItemTypes.TYPE_LOADING:
                return new HeaderFooterViewHolder(onCreateLoadingView(parent));
            case HeaderItemTypes.TYPE_NONE:
                return new HeaderFooterViewHolder(onCreateNoneView(parent));
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    public void onItemClick(int which, RecyclerView.ViewHolder holder, View clickView) {
        long time = System.currentTimeMillis();
        // The time and view are recorded before the listener checks, so even a click that nobody
        // handles starts the 500 ms window.
        if (time - mLastClickTime < TIME_INTERVAL && clickView == mLastClickView) {
            return;
        }
        mLastClickTime = time;
        mLastClickView = clickView;
        if (null == recyclerView || null == onItemClickListener) {
            return;
        }

        // getChildAdapterPosition counts the header row, hence the decrement to get the list index
        // passed to the listener.
        int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);

        if (headView != null) {
            adapterPosition--;
        }
        onItemClickListener.onItemClick(which, clickView, adapterPosition);
    }

    public void onItemLongClick(int which, RecyclerView.ViewHolder holder, View clickView) {
        if (null == recyclerView || null == onItemLongClickListener) {
            return;
        }

        int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);

        if (headView != null) {
            adapterPosition--;
        }
        onItemLongClickListener.onItemClick(which, clickView, adapterPosition);
    }

    /**
     * 设置可以加载 此处一般是请请求成功后调用,调用成功后才会设置loading为false,也就是在请求过程中多次调用并不会重复加载数据
     *
     * @param canLoading
     */
    public void setCanLoading(boolean canLoading) {
        this.canLoading = canLoading;
        // Only the flags change and no notification is sent.
        this.loading = false;
    }

    /**
     * 设置是否显示无更多的状态
     *
     * @param canShowNone
     */
    public void setCanShowNone(boolean canShowNone) {
        if (this.canShowNone == canShowNone) {
            return;
        }
        this.canShowNone = canShowNone;
        if (canShowNone) {
            // getItemCount is read when the posted task runs. With 3 items, no header and
            // canLoading false, showing the footer gives 4 rows and inserts row 3. Hiding it
            // leaves 3 rows, so getItemCount() is the old footer index, 3.
            handler.post(() -> notifyItemInserted(getItemCount() - 1));
        } else {
            handler.post(() -> notifyItemRemoved(getItemCount()));
        }
    }

    public void setHeadView(@Nullable View headView) {
        this.headView = headView;
    }

    public void setLoadingListener(@Nullable OnLoadMoreListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * When update is set and the flag really changes, the change is deferred to the Handler.
     * Enabling sets the flag and refreshes every row. Disabling reports the footer removed at
     * getItemCount() - 1, which is computed while the flag still counts the footer, and only then
     * clears the flag. Until the task runs, canLoadMore returns the old value. Otherwise the flag
     * and loading are reset at once, with no notification.
     */
    public synchronized void setCanLoading(boolean canLoading, boolean update) {
        boolean canUpdate = this.canLoading != canLoading;
        // 强制更新界面
        if (update && canUpdate) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HeaderLoadMoreAdapter.this.loading = false;
                    if (canLoading) {
                        HeaderLoadMoreAdapter.this.canLoading = true;
                        notifyDataSetChanged();
                    } else {
                        HeaderLoadMoreAdapter.this.notifyItemRemoved(getItemCount() - 1);
                        HeaderLoadMoreAdapter.this.canLoading = false;
                    }
                }
            });
        } else {
            this.canLoading = canLoading;
            this.loading = false;
        }
    }
}
