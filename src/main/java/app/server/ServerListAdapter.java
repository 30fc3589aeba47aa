/*
 * Binds a list of ServerItem entries to rows inflated from item_change_server. Each row shows the
 * item's name and a checkbox set from its selected flag. Row clicks go to the base adapter's
 * onItemClick with 0 and the holder.
 */
package app.server;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.recycler.LoadMoreAdapter;
import com.yixia.module.common.ui.R;

import java.util.List;

import model.ServerItem;

/**
 * 切换server的适配器
 */
public class ServerListAdapter extends LoadMoreAdapter<ServerItem, ServerListAdapter.ServerViewHolder> {
    @Override
    public void onBindItemViewHolder(@NonNull ServerViewHolder serverViewHolder, int itemType, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind sets both the name and the checked state from the item
        // at that position.
        serverViewHolder.nameView.setText(getItem(position).getName());
        serverViewHolder.checkBox.setChecked(getItem(position).isSelected());
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemType) {
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied.
        return new ServerViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_change_server, null));
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public CheckBox checkBox;

        public ServerViewHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.tv_name);
            checkBox = view.findViewById(R.id.checkbox);

            view.setOnClickListener(v -> {
                onItemClick(0, this, v);
            });
        }
    }
}
