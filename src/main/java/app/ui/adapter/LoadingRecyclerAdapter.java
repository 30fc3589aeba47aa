/*
 * Supplies the two footer views that HeaderLoadMoreAdapter asks for: one built from the loading
 * layout and one from the more layout. The class is abstract, so it is only used through
 * subclasses.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.recycler.HeaderLoadMoreAdapter;
import com.yixia.know.library.R;

/**
 * 加载、底部更多的布局
 */
public abstract class LoadingRecyclerAdapter<M, VH extends RecyclerView.ViewHolder> extends HeaderLoadMoreAdapter<M, VH> {

    public LoadingRecyclerAdapter() {
    }

    public LoadingRecyclerAdapter(int i) {
    }

    @Override
    public View onCreateLoadingView(ViewGroup parent) {
        // With a null root the attach flag has no effect, and the layout's own width and height
        // attributes are dropped. That is why the params are set explicitly: full width, with
        // height wrapped to content, as RecyclerView.LayoutParams, the type RecyclerView uses for
        // its children.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_item_loading, null, true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return itemView;
    }

    @Override
    public View onCreateNoneView(ViewGroup parent) {
        // Uses the same inflation and sizing as the loading view, only with the more layout, so
        // both footers span the full list width.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_item_more, null, true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return itemView;
    }
}
