/*
 * Builds a bottom-anchored action sheet for one video, holding share targets and extra actions.
 * Builder collects the media, the control callback and the theme. build then inflates the night or
 * white layout and hides share buttons whose target app is missing. It also hides the dislike,
 * block and feedback actions when the logged-in user is the author, picks the speed icon from the
 * current playback speed, and asks ButtonDisplayProvider which download-style buttons to keep.
 * Share buttons go to ShareClickListener. Other actions go to ShareActionListener, which closes
 * the sheet and opens a follow-up dialog or sends a block request.
 */
package com.yixia.module.video.core.page.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import app.api.user.BlockUserRequest;
import app.net.HttpClient;
import app.net.ResponseCallback;

import com.ixrorel.basic.view.OnSingleClickListener;
import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.ShareBean;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.intercation.cb.CollectCbAction;
import com.yixia.module.intercation.cb.WatchLaterCbAction;
import com.yixia.module.intercation.statistics.CollectReport;
import com.yixia.module.remote.ButtonClickProvider;
import com.yixia.module.remote.ButtonDisplayProvider;
import com.yixia.module.remote.VideoShareProvider;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.media.ControlCallback;
import com.yixia.module.video.core.util.PackageChecker;

import util.ScreenUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import account.UserManager;

public class ShareDialog extends AppCompatDialog {


    /**
     * The constructor is private, so instances come only from Builder.build, which also sets the
     * content view and sizes the window.
     */
    private ShareDialog(Context context) {
        super(context, R.style.DialogBottom);
    }

    /**
     * Callback type through which a CollectReport can be supplied; Builder accepts one via
     * setReportSource.
     */
    public interface ReportSource {
        CollectReport getCollectReport();
    }

    public static final class Builder {

        private final Context context;
        private ContentMediaVideoBean mediaBean;
        private ControlCallback controlCallback;
        private ReportSource reportSource;
        /**
         * Chooses the night or white variant of every layout and drawable here, and is passed on
         * to each follow-up dialog.
         */
        private boolean night;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNight(boolean night) {
            this.night = night;
            return this;
        }

        public Builder setMedia(ContentMediaVideoBean mediaBean) {
            this.mediaBean = mediaBean;
            return this;
        }


        public Builder setControlCallback(ControlCallback controlCallback) {
            this.controlCallback = controlCallback;
            return this;
        }

        public Builder setReportSource(ReportSource reportSource) {
            this.reportSource = reportSource;
            return this;
        }

        /**
         * setMedia and setControlCallback must be called first: mediaBean is read by getRelation
         * and by the ownership check, and controlCallback by the speed lookup, without null
         * checks. Each call creates a new dialog and new listeners.
         */
        public ShareDialog build() {
            final ShareDialog dialog = new ShareDialog(context);
            View root = View.inflate(context, night ? R.layout.m_video_dialog_share_index_night : R.layout.m_video_dialog_share_index_white, null);
            // 点击分享
            ShareClickListener shareClickListener = new ShareClickListener(dialog, mediaBean);
            // One listener instance serves all eight buttons, including btn_cancel. It resolves
            // the ShareBean once, when it is constructed, so the share payload reflects mediaBean
            // as it was at build time.
            root.findViewById(R.id.btn_wechat).setOnClickListener(shareClickListener);
            root.findViewById(R.id.btn_group).setOnClickListener(shareClickListener);
            root.findViewById(R.id.btn_qq).setOnClickListener(shareClickListener);
            root.findViewById(R.id.btn_qz).setOnClickListener(shareClickListener);
            root.findViewById(R.id.btn_weibo).setOnClickListener(shareClickListener);
            root.findViewById(R.id.btn_link).setOnClickListener(shareClickListener);
            root.findViewById(R.id.btn_system).setOnClickListener(shareClickListener);
            root.findViewById(R.id.btn_cancel).setOnClickListener(shareClickListener);
            // Each check hides the share buttons whose target app package is not installed.
            // btn_wechat and btn_group depend on one package, and btn_qq and btn_qz on another.
            // build never hides btn_link, btn_system or btn_cancel.
            PackageChecker packageChecker = new PackageChecker(0);
            if (!packageChecker.isAppInstalled(context, "com.tencent.mm")) {
                root.findViewById(R.id.btn_wechat).setVisibility(View.GONE);
                root.findViewById(R.id.btn_group).setVisibility(View.GONE);
            }
            if (!packageChecker.isAppInstalled(context, "com.tencent.mobileqq")) {
                root.findViewById(R.id.btn_qq).setVisibility(View.GONE);
                root.findViewById(R.id.btn_qz).setVisibility(View.GONE);
            }
            if (!packageChecker.isAppInstalled(context, "com.sina.weibo")) {
                root.findViewById(R.id.btn_weibo).setVisibility(View.GONE);
            }
            // The three author-directed actions are hidden only when a user is logged in and their
            // id equals the video author's id. A video with no user, or a logged-out viewer, keeps
            // all three. Their click listeners are still attached below, but a GONE view cannot be
            // clicked.
            if (UserManager.getInstance().isLogin()) {
                if (mediaBean.getUser() != null && UserManager.getInstance().getUser().getId().equals(mediaBean.getUser().getId())) {
                    root.findViewById(R.id.btn_dislike).setVisibility(View.GONE);
                    root.findViewById(R.id.btn_black_author).setVisibility(View.GONE);
                    root.findViewById(R.id.btn_feedback).setVisibility(View.GONE);
                }
            }
            // 其他操作事件
            ShareActionListener shareActionListener = new ShareActionListener(dialog, mediaBean, controlCallback, night);
            SubmitButton favoritesButton = root.findViewById(R.id.btn_favorites);
            // CollectCbAction performs the toggle. The lambda only mirrors the resulting selected
            // state onto the button, ignores count, and returns null as its result.
            favoritesButton.setOnClickListener(new CollectCbAction(
                    null,
                    mediaBean,
                    null,
                    (isSelected, count) -> {
                        favoritesButton.setSelected(isSelected);
                        return null;
                    }
            ));
            View laterReadButton = root.findViewById(R.id.btn_later_read);
            // The initial state comes from the media's relation; a null relation counts as not
            // marked.
            laterReadButton.setSelected(mediaBean.getRelation() != null && mediaBean.getRelation().isWatchLater());
            laterReadButton.setOnClickListener(new WatchLaterCbAction(null, mediaBean, null, isSelected -> {
                laterReadButton.setSelected(isSelected);
                return null;
            }));
            Button speedButton = root.findViewById(R.id.btn_speed);
            // The icon is chosen by exact float comparison against 0.5, 0.75, 1.25, 1.5 and 2. All
            // of these are exactly representable in binary, so a speed set to those literals
            // compares equal. Any other speed, for example 1.0 or 1.1, falls to the else branch
            // and shows the _100 icon.
            float speed = controlCallback.player().playStatus().speed();
            if (night) {
                if (speed == 0.5f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_night_btn_action_speed_050, 0, 0);
                } else if (speed == 0.75f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_night_btn_action_speed_075, 0, 0);
                } else if (speed == 1.25f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_night_btn_action_speed_125, 0, 0);
                } else if (speed == 1.5f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_night_btn_action_speed_150, 0, 0);
                } else if (speed == 2f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_night_btn_action_speed_200, 0, 0);
                } else {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_night_btn_action_speed_100, 0, 0);
                }
            } else {
                if (speed == 0.5f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_white_btn_action_speed_050, 0, 0);
                } else if (speed == 0.75f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_white_btn_action_speed_075, 0, 0);
                } else if (speed == 1.25f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_white_btn_action_speed_125, 0, 0);
                } else if (speed == 1.5f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_white_btn_action_speed_150, 0, 0);
                } else if (speed == 2f) {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_white_btn_action_speed_200, 0, 0);
                } else {
                    speedButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.m_video_dialog_white_btn_action_speed_100, 0, 0);
                }
            }
            // speedButton and the six buttons below all share one ShareActionListener, which
            // branches on the clicked view's id.
            speedButton.setOnClickListener(shareActionListener);
            root.findViewById(R.id.btn_subtitle).setOnClickListener(shareActionListener);
            root.findViewById(R.id.btn_cache).setOnClickListener(shareActionListener);
            root.findViewById(R.id.btn_save).setOnClickListener(shareActionListener);
            root.findViewById(R.id.btn_dislike).setOnClickListener(shareActionListener);
            root.findViewById(R.id.btn_black_author).setOnClickListener(shareActionListener);
            root.findViewById(R.id.btn_feedback).setOnClickListener(shareActionListener);
            // The provider is looked up through ARouter on every build, and its per-media answers
            // decide whether the subtitle, save and cache buttons stay visible.
            ButtonDisplayProvider buttonDisplayProvider = ARouter.getInstance().navigation(ButtonDisplayProvider.class);
            if (!buttonDisplayProvider.enableCache(mediaBean)) {
                root.findViewById(R.id.btn_subtitle).setVisibility(View.GONE);
            }
            if (!buttonDisplayProvider.enableSave(mediaBean)) {
                root.findViewById(R.id.btn_save).setVisibility(View.GONE);
            }
            if (!buttonDisplayProvider.enableCache(mediaBean)) {
                root.findViewById(R.id.btn_cache).setVisibility(View.GONE);
            }
            dialog.setContentView(root);
            // The window is null-checked. When present, the sheet is pinned bottom-center at the
            // full display width with a y offset of 0, and the same DialogBottom style supplies
            // its animations.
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

        private final static class ShareClickListener extends OnSingleClickListener {

            private final Dialog dialog;
            private final ShareBean shareBean;

            private ShareClickListener(Dialog dialog, ContentMediaVideoBean mediaBean) {
                this.dialog = dialog;
                this.shareBean = ARouter.getInstance().navigation(VideoShareProvider.class).get(mediaBean);
            }

            /**
             * Dismisses first, then passes the clicked view itself to PackageChecker.share, so the
             * pressed button travels with the call. A btn_cancel click takes this same path.
             */
            @Override
            public void onDo(View view) {
                dialog.dismiss();
                new PackageChecker(0).share(view, shareBean);
            }
        }

        /**
         * Every branch ends in return except btn_feedback, whose logged-in path falls through to
         * the trailing dismiss. Each follow-up dialog receives the same night flag, and most also
         * receive the mediaBean.
         */
        private final static class ShareActionListener extends OnSingleClickListener {

            private final Dialog dialog;
            private final ContentMediaVideoBean mediaBean;
            private final ControlCallback callback;
            private final boolean night;

            private ShareActionListener(Dialog dialog, ContentMediaVideoBean mediaBean, ControlCallback callback, boolean night) {
                this.dialog = dialog;
                this.mediaBean = mediaBean;
                this.callback = callback;
                this.night = night;
            }

            @Override
            public void onDo(View view) {
                if (view.getId() == R.id.btn_speed) {
                    dialog.dismiss();
                    // SpeedDialog.Builder fields are assigned directly, and the callback is how
                    // that dialog reaches the player.
                    SpeedDialog.Builder builder = new SpeedDialog.Builder(view.getContext());
                    builder.night = night;
                    builder.callback = callback;
                    builder.build().show();
                    return;
                } else if (view.getId() == R.id.btn_subtitle) {
                    dialog.dismiss();
                    new ShareSubtitleDialog.Builder(view.getContext())
                            .setMedia(mediaBean)
                            .setNight(night)
                            .create().show();
                    return;
                } else if (view.getId() == R.id.btn_cache) {
                    // The sheet closes before the owner activity is read. The follow-up is shown
                    // through the owner's support FragmentManager, so if the owner activity is
                    // null or not a FragmentActivity, nothing more appears. setType is 2 here and
                    // 1 in the btn_save branch.
                    dialog.dismiss();
                    Activity activity = dialog.getOwnerActivity();
                    if (activity instanceof FragmentActivity) {
                        new ShareSaveClarityDialog.Builder(view.getContext())
                                .setMedia(mediaBean)
                                .setNight(night)
                                .setType(2)
                                .build()
                                .show(((FragmentActivity) activity).getSupportFragmentManager(), "save_clarity");
                    }
                    return;
                } else if (view.getId() == R.id.btn_save) {
                    dialog.dismiss();
                    Activity activity = dialog.getOwnerActivity();
                    if (activity instanceof FragmentActivity) {
                        new ShareSaveClarityDialog.Builder(view.getContext())
                                .setMedia(mediaBean)
                                .setNight(night)
                                .setType(1)
                                .build()
                                .show(((FragmentActivity) activity).getSupportFragmentManager(), "save_clarity");
                    }
                    return;
                } else if (view.getId() == R.id.btn_dislike) {
                    dialog.dismiss();
                    new ShareListDialog2.Builder(view.getContext())
                            .setMedia(mediaBean)
                            .setNight(night)
                            .build().show();
                    return;
                } else if (view.getId() == R.id.btn_black_author) {
                    ((SubmitButton) view).animStart();
                    BlockUserRequest request = new BlockUserRequest(0);
                    // Without a user, the id sent is "0", and the second parameter is the same
                    // fixed value in both cases.
                    if (mediaBean.getUser() == null) {
                        request.setBlockParams("0", "1");
                    } else {
                        request.setBlockParams(mediaBean.getUser().getId(), "1");
                    }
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
                    return;
                } else if (view.getId() == R.id.btn_feedback) {
                    // If the provider reports no login, the method returns before any dismiss,
                    // leaving the sheet open.
                    if (!ARouter.getInstance().navigation(ButtonClickProvider.class).isLogin()) {
                        return;
                    }
                    ShareListDialog.Builder builder = new ShareListDialog.Builder(view.getContext());
                    // The feedback dialog receives only the content id, a fixed type string and
                    // the theme, each set directly as a field.
                    builder.contentId = mediaBean.getId();
                    builder.type = "1";
                    builder.night = night;
                    builder.build().show();
                }
                // Only the logged-in feedback path reaches this line, since every other branch
                // returns; the feedback dialog is shown before this sheet closes.
                dialog.dismiss();
            }
        }
    }
}
