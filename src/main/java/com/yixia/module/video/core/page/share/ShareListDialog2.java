/*
 * Shows a bottom-sheet list of reasons with a submit button. The list holds two fixed reasons,
 * plus a block-author entry when the media has a user. The adapter keeps the single selected
 * position, which row clicks update and SubmitListener reads. On submit, a FavoriteRequest goes
 * out built from the media and user ids. The sheet closes from the request's onWillComplete, with
 * a toast on success.
 */
package com.yixia.module.video.core.page.share;

import util.DensityUtil;
import util.CollectionUtils;
import util.ScreenUtil;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.FavoriteRequest;
import app.net.HttpClient;
import app.net.ResponseCallback;

import com.ixrorel.basic.recycler.BaseListAdapter;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;

public class ShareListDialog2 extends AppCompatDialog {

    private ShareListDialog2(Context context) {
        super(context, R.style.DialogBottom);
    }

    public static final class Builder {

        private final Context context;
        private boolean night;
        /**
         * May be null at build time, in which case the block-author entry is left out. Submitting
         * still dereferences it.
         */
        private ContentMediaVideoBean mediaBean;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMedia(ContentMediaVideoBean mediaBean) {
            this.mediaBean = mediaBean;
            return this;
        }

        public Builder setNight(boolean night) {
            this.night = night;
            return this;
        }

        /**
         * Each call creates a new dialog and a new adapter. The adapter holds the only selection
         * state, and SubmitListener reads it when the button is pressed.
         */
        public ShareListDialog2 build() {
            final ShareListDialog2 dialog = new ShareListDialog2(context);
            View root = View.inflate(context, night ?  R.layout.m_video_dialog_share_list_night : R.layout.m_video_dialog_share_list_white, null);
            RecyclerView recyclerView = root.findViewById(R.id.list_view);
            SubmitButton submitButton = root.findViewById(R.id.btn_ok);
            // The 50dp row height and 24dp horizontal padding are converted to pixels and
            // truncated by the int cast; at density 3.0 they become 150px and 72px.
            ShareListAdapter adapter = new ShareListAdapter(
                    night,
                    (int) DensityUtil.dp2px(context, 50),
                    (int) DensityUtil.dp2px(context, 24)
            );
            // The adapter constructor has already added the two fixed reasons, so this entry lands
            // at index 2. It is skipped when mediaBean or its user is null.
            if (mediaBean != null && mediaBean.getUser() != null) {
                adapter.add("拉黑作者：" + mediaBean.getUser().getNickname());
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            submitButton.setOnClickListener(new SubmitListener(dialog, adapter, mediaBean));
            dialog.setContentView(root);
            // Same window setup as ShareDialog: full display width, bottom-center gravity and
            // DialogBottom animations, skipped when the window is null.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.DialogBottom);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.y = 0;
                layoutParams.width = ScreenUtil.getDisplayMetrics(context).widthPixels;
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                window.setAttributes(layoutParams);
            }
            return dialog;
        }

        private static class ShareListAdapter extends BaseListAdapter<String, ShareListAdapter.ShareItemViewHolder> {

            private final int itemHeight;
            private final int padding;
            private final boolean isNight;
            /**
             * -1 means nothing is chosen. Only ItemClickListener changes this value, so tapping
             * the selected row again keeps it selected and there is no way back to -1.
             */
            private int selectedPosition = -1;

            public ShareListAdapter(boolean night,int itemHeight, int padding) {
                super(0);
                this.isNight = night;
                this.itemHeight = itemHeight;
                this.padding = padding;
                add("看过了");
                add("内容太水");
            }

            /**
             * 获取选择的内容
             */
            public String getSelectedItem() {
                // Checks selectedPosition against the current items with
                // CollectionUtils.isValidIndex and returns null when that check fails.
                // SubmitListener treats null as no selection.
                if (!CollectionUtils.isValidIndex(selectedPosition, getItems())) {
                    return null;
                }
                return getItem(selectedPosition);
            }

            @Override
            public int getItemCount() {
                // A null item list counts as empty and yields 0 rows.
                return getItems() != null
                        ? getItems().size()
                        : 0;
            }

            @Override
            public void onBindViewHolder(@NonNull ShareItemViewHolder holder, int position) {
                // Each bind recomputes the selected flag from selectedPosition and attaches a new
                // listener for this position, so a recycled view keeps neither a stale selection
                // nor a stale target.
                holder.titleView.setSelected(selectedPosition == position);
                holder.titleView.setText(getItem(position));
                holder.titleView.setOnClickListener(new ItemClickListener(position));
            }

            @NonNull
            @Override
            public ShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are plain TextViews built in code. They are single-line with an end
                // ellipsis, use size 14 in the default sp unit, and carry the theme's checkbox
                // drawable on the right. Text is opaque white at night and an opaque dark color
                // otherwise.
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(14);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(isNight ? 0xFFFFFFFF :  0xFF363447);
                textView.setPadding(padding, 0, padding, 0);
                if (isNight) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m_video_checkbox_night, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m_video_checkbox_white, 0);
                }
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                return new ShareItemViewHolder(textView);
            }

            private static class ShareItemViewHolder extends RecyclerView.ViewHolder {

                private final TextView titleView;

                public ShareItemViewHolder(@NonNull TextView itemView) {
                    super(itemView);
                    titleView = itemView;
                }
            }

            private class ItemClickListener extends OnSingleClickListener {

                private final int position;

                public ItemClickListener(int position) {
                    this.position = position;
                }

                @Override
                public void onDo(View view) {
                    // notifyDataSetChanged rebinds every row so the previously selected row is
                    // cleared. Rebinding only the tapped row would leave the old row still marked.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            }
        }

        private final static class SubmitListener extends OnSingleClickListener {

            private final Dialog dialog;
            private ShareListAdapter adapter;
            private final ContentMediaVideoBean mediaBean;

            private SubmitListener(Dialog dialog, ShareListAdapter adapter, ContentMediaVideoBean mediaBean) {
                this.dialog = dialog;
                this.adapter = adapter;
                this.mediaBean = mediaBean;
            }

            @Override
            public void onDo(View view) {
                // The chosen text acts only as a gate: with nothing selected, a toast asks for a
                // choice and no request is sent.
                String reason = adapter.getSelectedItem();
                if (reason == null) {
                    ToastUtil.showText(view.getContext(), "请先选择内容");
                    return;
                }
                ((SubmitButton) view).animStart();
                FavoriteRequest request = new FavoriteRequest(0);
                String id = mediaBean.getId();
                // Falls back to "0" when the media has no user, the same fallback ShareDialog uses
                // in its block request.
                String uid = "0";
                if (mediaBean.getUser() != null) {
                    uid = mediaBean.getUser().getId();
                }
                // The media id fills both of the first two parameter slots, and the remaining
                // arguments are fixed values.
                request.setParams(mediaBean.getId(), id, "1006", "1", 1, uid);
                HttpClient.execute(request, new ResponseCallback<Object>() {
                    @Override
                    public void onComplete(int requestCode) {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showText(view.getContext(), "已提交");
                    }

                    // The toast is shown only on success, and the dismissal happens only here.
                    @Override
                    public void onWillComplete(int requestCode) {
                        ((SubmitButton) view).animStop();
                        dialog.dismiss();
                    }
                });
            }
        }
    }
}
