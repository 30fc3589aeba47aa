/*
 * Pop that slides in a panel of reasons for disliking a video and submits the choice. A
 * single-choice list adapter holds two fixed reasons, and setMediaBean can add a row for blocking
 * the author. On OK the pop checks that a reason is picked, plays the button's loading animation
 * and sends a request built from the media id and its user id. On success it shows a toast and
 * dismisses itself; on failure it shows the server message and stays open.
 */
package com.yixia.module.video.core.widgets.landscape;

import util.CollectionUtils;
import util.DensityUtil;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.HttpClient;
import app.net.ResponseCallback;

import com.ixrorel.basic.anim.ViewAnimators;
import com.ixrorel.basic.recycler.BaseListAdapter;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.widgets.PopComponent;

import api.FavoriteRequest;

/**
 * 不喜欢原因弹窗
 */
public class ShareDislikePop extends PopComponent {

    public final ViewGroup mainLayout;
    /**
     * Set to 250dp in pixels, both the start offset of the entry slide and the end offset of the
     * exit slide.
     */
    public final int slideDistance;// 侧滑的偏移距离
    public final DislikeReasonAdapter reasonAdapter;

    /**
     * Must be set through setMediaBean before OK is pressed, because the submit handler reads its
     * id.
     */
    public ContentMediaBean mediaBean;

    public ShareDislikePop(@NonNull Context context) {
        this(context, null);
    }

    public ShareDislikePop(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareDislikePop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.m_video_widget_control_landscape_pop_expose, this);

        mainLayout = findViewById(R.id.layout_controller_main);

        slideDistance = (int) DensityUtil.dp2px(context, 250);

        RecyclerView listView = findViewById(R.id.list_view);
        SubmitButton okButton = findViewById(R.id.btn_ok);

        listView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // its parents.
        listView.setNestedScrollingEnabled(false);
        // Rows are 50dp tall with 24dp horizontal padding, converted to pixels.
        reasonAdapter = new DislikeReasonAdapter(
                (int) DensityUtil.dp2px(context, 50),
                (int) DensityUtil.dp2px(context, 24));
        listView.setAdapter(reasonAdapter);
        okButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onDo(View view) {
                // 提交不喜欢原因
                if (reasonAdapter.getSelectedItem() == null) {
                    ToastUtil.showText(view.getContext(), "请先选择内容");
                    return;
                }

                ((SubmitButton) view).animStart();
                // Fixed request values; key and appid both carry the media id.
                String type = "1006";
                String key = mediaBean.getId();
                String operator = "1";
                int clickNum = 1;
                // Sends "0" as the target id when the media has no user.
                String targetId = mediaBean.getUser() == null ? "0" : mediaBean.getUser().getId();
                String appid = mediaBean.getId();

                FavoriteRequest favoriteRequest = new FavoriteRequest(0);
                favoriteRequest.setParams(appid, key, type, operator, clickNum, targetId);

                // onWillComplete stops the button animation; success toasts and dismisses, failure
                // toasts the message and keeps the pop open for another try.
                HttpClient.execute(favoriteRequest, new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showText(getContext(), "已提交");
                        dismiss();
                    }

                    @Override
                    public void onWillComplete(int code) {
                        ((SubmitButton) view).animStop();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showText(getContext(), msg);
                    }

                    @Override
                    public void onComplete(int code) {

                    }
                });
            }
        });
    }


    @Override
    public void doAnimIn() {
        // mainLayout starts offset by slideDistance and slides to 0 over 250 ms.
        Animator animator = ViewAnimators.ofTranslationXWithDuration(mainLayout, 250, slideDistance, 0.0F);
        animator.start();
    }

    @Override
    public void doAnimOut(Animator.AnimatorListener animatorListener) {
        // Slides back out by slideDistance, and PopComponent removes the pop once this ends.
        Animator animator = ViewAnimators.ofTranslationXWithDuration(mainLayout, 250, 0, slideDistance);
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * 原因适配器
     */
    public static class DislikeReasonAdapter extends BaseListAdapter<String, DislikeReasonAdapter.ReasonViewHolder> {

        public final int itemHeight;
        public final int itemPadding;
        /**
         * Index of the chosen row; -1 means none, so getSelectedItem returns null and submitting
         * is refused.
         */
        public int selectedIndex = -1;

        public DislikeReasonAdapter(int itemHeight, int itemPadding) {
            super(0);
            this.itemHeight = itemHeight;
            this.itemPadding = itemPadding;
            // The two fixed reasons always take rows 0 and 1; setMediaBean appends after them.
            add("看过了");
            add("内容太水");
        }

        @Override
        public int getItemCount() {
            // A null item list counts as empty.
            return getItems() != null ? getItems().size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
            // The row's selected flag follows selectedIndex, so only one row is selected after
            // each rebind.
            holder.textView.setSelected(selectedIndex == position);
            holder.textView.setText(getItem(position));
            // Each bind attaches a new listener that holds this row's position.
            holder.textView.setOnClickListener(new ReasonClickListener(position));
        }

        @NonNull
        @Override
        public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(14F);
            textView.setTextColor(Color.WHITE);
            textView.setMaxLines(1);
            textView.setPadding(itemPadding, 0, itemPadding, 0);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // The checkbox drawable sits at the right of the text at its own intrinsic size.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m_video_checkbox_night, 0);
            // Each row is a fixed itemHeight, 50dp as built by ShareDislikePop.
            textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, itemHeight));
            return new ReasonViewHolder(textView);
        }

        private String getSelectedItem() {
            // Any index outside the list, -1 included, gives null.
            if (!CollectionUtils.isValidIndex(selectedIndex, getItems())) {
                return null;
            }
            return getItem(selectedIndex);
        }

        public class ReasonClickListener extends OnSingleClickListener {

            public final int position;

            public ReasonClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onDo(View view) {
                // Stores the clicked row and rebinds every row, so the previous choice loses its
                // selected state.
                selectedIndex = position;
                notifyDataSetChanged();
            }
        }

        public static class ReasonViewHolder extends RecyclerView.ViewHolder {

            public final TextView textView;

            public ReasonViewHolder(@NonNull TextView itemView) {
                super(itemView);
                this.textView = itemView;
            }
        }
    }

    /**
     * Each call with a user appends one more row, so repeated calls add duplicate block rows; a
     * null bean or a bean without a user adds nothing.
     */
    public void setMediaBean(ContentMediaBean mediaBean) {
        this.mediaBean = mediaBean;

        if (mediaBean != null && mediaBean.getUser() != null) {
            reasonAdapter.add("拉黑作者：" + mediaBean.getUser().getNickname());
        }
    }
}
