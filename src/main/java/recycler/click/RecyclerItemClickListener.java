package recycler.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a view of a list row: which tells the kind of click, holder the row.
 */
public interface RecyclerItemClickListener {

    void onItemClick(int which, RecyclerView.ViewHolder holder, View view);
}
