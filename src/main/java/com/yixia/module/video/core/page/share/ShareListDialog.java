/*
 * Builds a bottom report dialog. The builder inflates a day or night layout, fills a list of
 * report reasons from the user config picked by a type code, and wires up a submit button. Tapping
 * a row stores its index in the adapter and redraws the list so that one row shows as checked.
 * Submit reads that selection, logs an analytics event, then sends a report request whose business
 * id depends on the type; it dismisses the dialog on success and toasts the server message on
 * failure. setContent must be called before build, because the adapter switches on type and a null
 * string there throws.
 */
package com.yixia.module.video.core.page.share;

import util.CollectionUtils;
import util.DensityUtil;
import util.ScreenUtil;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.HttpClient;
import app.net.ResponseCallback;
import app.video.report.ReportIdentity;
import com.ixrorel.basic.http.internal.RequestParams;
import com.ixrorel.basic.recycler.BaseListAdapter;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;
import api.ReportRequest;
import analytics.Analytics;
import bean.ReportReasonBean;
import account.UserManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ShareListDialog extends AppCompatDialog {
    /**
     * Source-retention string annotation that limits report type values to these three codes for
     * lint; nothing is checked at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            ReportTypeAnnotation.TYPE_REPORT_CAUSE,
            ReportTypeAnnotation.TYPE_REPORT_QUESTION,
            ReportTypeAnnotation.TYPE_REPORT_USER
    })
    public @interface ReportTypeAnnotation {
        // Cause reports: reasons come from getReportCause and are sent with businessId 6001, the
        // same as question reports.
        String TYPE_REPORT_CAUSE = "1";
        String TYPE_REPORT_QUESTION = "2";
        // User reports: reasons come from getReportUser and are sent with businessId 5001.
        String TYPE_REPORT_USER = "3";
    }

    /**
     * The marker is ignored, so this behaves exactly like the single-argument constructor.
     */
    public ShareListDialog(Context context, ShareDialogMarker marker) {
        this(context);
    }

    public ShareListDialog(Context context) {
        super(context, R.style.DialogBottom);
    }

    /**
     * Holds settings until build, which creates a new dialog, adapter and listeners on each call.
     */
    public static final class Builder {

        public final Context context;
        public boolean night;

        public String contentId;
        public String type;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String id, String type) {
            this.contentId = id;
            this.type = type;
            return this;
        }

        public Builder setNight(boolean night) {
            this.night = night;
            return this;
        }

        /**
         * Order matters: the adapter reads type while it is being built, so contentId and type
         * must already be set.
         */
        public ShareListDialog build() {
            ShareListDialog dialog = new ShareListDialog(context);

            // 加载布局
            View rootView = View.inflate(context, night ? R.layout.m_video_dialog_share_list_night : R.layout.m_video_dialog_share_list_white, null);
            // Both the night and white layouts must contain list_view and btn_ok, or these lookups
            // return null and the setup below fails.
            RecyclerView listView = rootView.findViewById(R.id.list_view);
            SubmitButton submitButton = rootView.findViewById(R.id.btn_ok);

            // 加载数据
            final OptionAdapter adapter = new OptionAdapter(
                    night,
                    (int) DensityUtil.dp2px(context, 50),
                    (int) DensityUtil.dp2px(context, 24),
                    type
            );
            listView.setLayoutManager(new LinearLayoutManager(context));
            listView.setAdapter(adapter);

            // The listener keeps the same adapter instance, so at click time it reads whatever row
            // is selected then, not the selection at build time.
            submitButton.setOnClickListener(new ReportClickListener(dialog, adapter, contentId, type));
            dialog.setContentView(rootView);

            // getWindow can be null, for example before a window exists; the layout tweaks are
            // then skipped and the theme's defaults apply.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.DialogBottom); // 添加动画
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.y = 0; // 新位置Y坐标
                // Sets the width to the full display width in pixels, so the sheet spans the
                // screen edge to edge at the bottom.
                wlp.width = ScreenUtil.getDisplayMetrics(context).widthPixels; // 宽度
                window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM); // 设置显示位置
                window.setAttributes(wlp);
            }
            return dialog;
        }

        /**
         * Single-choice list adapter whose only state is the index of the selected reason.
         */
        public static class OptionAdapter extends BaseListAdapter<ReportReasonBean, OptionAdapter.OptionViewHolder> {

            /**
             * -1 means no row is picked yet; getSelected then returns null and submit shows a
             * toast instead of sending.
             */
            public int selectedPosition = -1;
            public final int itemHeight;
            public final boolean night;
            public final int padding;

            public OptionAdapter(boolean night, int itemHeight, int padding, String type) {
                super(0);
                this.night = night;
                this.itemHeight = itemHeight;
                this.padding = padding;
                List<ReportReasonBean> reportReasonBeans;
                // A switch on a String calls hashCode, so a null type throws NullPointerException
                // here.
                switch (type) {
                    case ReportTypeAnnotation.TYPE_REPORT_CAUSE:
                        reportReasonBeans = UserManager.getInstance().getConfig().getReportCause();
                        break;
                    case ReportTypeAnnotation.TYPE_REPORT_QUESTION:
                        reportReasonBeans = UserManager.getInstance().getConfig().getReportQuestionReason();
                        break;
                    case ReportTypeAnnotation.TYPE_REPORT_USER:
                        reportReasonBeans = UserManager.getInstance().getConfig().getReportUser();
                        break;
                    // An unknown type code gets an empty list, which falls through to the
                    // placeholder row below.
                    default:
                        reportReasonBeans = new ArrayList<>();
                        break;
                }
                // A null or empty reason list is replaced by one placeholder bean with empty text,
                // so the list always shows at least one selectable row.
                if (!CollectionUtils.isEmpty(reportReasonBeans)) {
                    addAll(reportReasonBeans);
                } else {
                    ReportReasonBean reportReasonBean = new ReportReasonBean(0);
                    reportReasonBean.setText("");
                    add(reportReasonBean);
                }
            }

            private ReportReasonBean getSelected() {
                // isValidIndex rejects -1 and any index past the current items, so a stale index
                // yields null rather than an exception.
                if (CollectionUtils.isValidIndex(selectedPosition, getItems())) {
                    return getItem(selectedPosition);
                }
                return null;
            }

            @NonNull
            @Override
            public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are plain TextViews built in code; each row's look comes from the builder's
                // night flag, padding and height.
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(14f);
                // Night mode uses white text; day mode uses the opaque dark colour 0xff363447.
                textView.setTextColor(night ? Color.WHITE : 0xff363447);
                textView.setPadding(padding, 0, padding, 0);
                if (night) {
                    // The checkbox drawable sits at the right end; its checked look follows the
                    // TextView's selected state set in onBindViewHolder.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            R.drawable.m_video_checkbox_night,
                            0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            R.drawable.m_video_checkbox_white,
                            0);
                }
                // Every row has the same fixed height, which the builder sets to 50dp converted to
                // pixels.
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                return new OptionViewHolder(textView);
            }

            @Override
            public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
                // Each row is marked selected or not on every bind, so recycled views never keep a
                // stale checkmark.
                holder.getTextView().setSelected(selectedPosition == position);
                holder.textView.setText(getItem(position).getText());
                // A new listener is made per bind and keeps this row's position; tapping it makes
                // that row the selection.
                holder.textView.setOnClickListener(new OptionClickListener(position));
            }

            @Override
            public int getItemCount() {
                // Returns 0 when getItems returns null, so the list can be measured before any
                // items exist.
                return getItems() == null ? 0 : getItems().size();
            }

            public static class OptionViewHolder extends RecyclerView.ViewHolder {

                public final TextView textView;

                public OptionViewHolder(@NonNull TextView itemView) {
                    super(itemView);
                    textView = itemView;
                }

                public TextView getTextView() {
                    return textView;
                }
            }

            /**
             * Non-static inner class, so it can write the enclosing adapter's selectedPosition.
             */
            public class OptionClickListener extends OnSingleClickListener {

                public final int position;

                public OptionClickListener(int position) {
                    this.position = position;
                }

                @Override
                public void onDo(View view) {
                    // Rebinding every row is what clears the old check: picking row 2 and then row
                    // 0 sets the index to 0, and the full refresh unchecks row 2 and checks row 0.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Submit handler; it sends the currently selected reason for contentId under the dialog's
         * type.
         */
        public static final class ReportClickListener extends OnSingleClickListener {

            public final Dialog dialog;
            public OptionAdapter adapter;
            public final String contentId;
            public final String type;

            public ReportClickListener(Dialog dialog, OptionAdapter adapter, String contentId, String type) {
                this.dialog = dialog;
                this.adapter = adapter;
                this.contentId = contentId;
                this.type = type;
            }

            @Override
            public void onDo(View view) {
                // With no row picked, getSelected returns null; the toast shows and no event or
                // request is sent.
                ReportReasonBean reportReasonBean = adapter.getSelected();
                if (reportReasonBean == null) {
                    ToastUtil.showText(view.getContext(), "");
                    return;
                }
                // The analytics event fires before the request is sent, so it is logged whether
                // the report later succeeds or fails.
                report(reportReasonBean.getId());
                ((SubmitButton) view).animStart();
                // 发送请求
                RequestParams reportRequest = new ReportRequest(0);
                // No default branch: a type outside the three codes sends the request without any
                // businessId.
                switch (type) {
                    case ReportTypeAnnotation.TYPE_REPORT_CAUSE:
                    case ReportTypeAnnotation.TYPE_REPORT_QUESTION:
                        reportRequest.addParams("businessId", "6001");
                        break;
                    case ReportTypeAnnotation.TYPE_REPORT_USER:
                        reportRequest.addParams("businessId", "5001");
                        break;
                }
                // The reason's display text is sent as the report content, alongside the reported
                // item's id.
                reportRequest.addParams("contentId", contentId);
                reportRequest.addParams("content", reportReasonBean.getText());
                // The callback keeps the clicked view so it can stop the button animation and show
                // toasts through its context.
                HttpClient.execute(reportRequest, new ResponseCallback<Object>() {

                    @Override
                    public void onComplete(int id) {

                    }

                    // Stops the submit button's loading animation that was started before the
                    // request.
                    @Override
                    public void onWillComplete(int id) {
                        ((SubmitButton) view).animStop();
                    }

                    @Override
                    public void onSuccess(Object bean) {
                       // The dialog closes only on success; on failure it stays open so the user
                       // can pick again and resubmit.
                       dialog.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Shows the message that came with the failure, as passed to onFailure.
                        ToastUtil.showText(view.getContext(), message);
                    }
                });

            }

            /**
             * The parameter named type carries the selected reason's id, not the report type code.
             */
            public final void report(String type) {
                ReportIdentity reportIdentity = new ReportIdentity(0);
                reportIdentity.videoId = contentId;
                reportIdentity.mediaType = "";
                reportIdentity.type = type;
                // Sends the video_report event with the content id as videoId and an empty
                // mediaType.
                Analytics.report(1, "video_report", reportIdentity);
            }
        }

    }
}
