/*
 * Portrait playback overlay: tapping anywhere toggles play or pause through the ControlCallback.
 * The OnPlayStateListener built in the constructor reacts to player events by switching the play
 * button's selected state, fading it in or out, and sizing both bars to the duration once the
 * player is ready. Dragging the seek bar swaps the thin progress bar for the seek bar and a time
 * label and dims the background, then restores the normal layout on release. Share, like, favorite
 * and comment controls are shown or hidden per media by the routed ButtonDisplayProvider, and
 * their counts arrive through the observers that the InteractGroup methods return. setMedia and
 * setControlCallback must run before the user taps, because the click handlers read media and
 * controlCallback.
 */
package com.yixia.module.video.core.widgets.portrait;

import utils.DurationFormatter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import format.CountFormatter;

import com.ixrorel.basic.anim.ViewAnimators;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.event.WatchLaterEvent;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.intercation.vb.InteractGroup;
import com.yixia.module.intercation.vb.InteractViewModel;
import com.yixia.module.remote.ButtonClickProvider;
import com.yixia.module.remote.ButtonDisplayProvider;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.media.ControlCallback;
import com.yixia.module.video.core.media.OnPlayStateListener;
import com.yixia.module.video.core.media.PlayerControlHost;
import com.yixia.module.video.core.page.share.ShareDialog;
import com.yixia.module.video.core.util.LightnessTool;
import com.yixia.module.video.core.util.VolumeTool;

import io.reactivex.rxjava3.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import event.CommentEvent;
import event.ContentStatus;
import event.FollowChangedEvent;
import event.LikeEvent;

public class PlayerControlPortraitWidget extends ConstraintLayout implements PlayerControlHost, InteractGroup {

    /**
     * Resolved once through ARouter when the widget is constructed; setMedia then asks it, for
     * each media, which interaction buttons to show.
     */
    private final ButtonDisplayProvider buttonDisplayProvider = ARouter.getInstance().navigation(ButtonDisplayProvider.class);

    private final ImageView playButton;
    private final ImageButton horizontalScreenButton;
    private final PortraitControlInfoWidget infoWidget;
    private final SeekBar progressBar;
    private final SeekBar seekBar;
    private final TextView seekText;
    private final View bottomLayout;
    private final SubmitButton likeButton;
    private final SubmitButton keepButton;
    private final CenterButton commentButton;
    /**
     * Created once in the constructor and returned by getStateListener, so the player host drives
     * the play button and the bar ranges through it.
     */
    private final OnPlayStateListener stateListener;
    private ControlCallback controlCallback;
    private ContentMediaVideoBean media;

    /**
     * Disposed before each play-button fade, at the start of a seek drag and on detach.
     */
    @Nullable
    private Disposable disposable;

    public PlayerControlPortraitWidget(@NonNull Context context) {
        this(context, null);
    }

    public PlayerControlPortraitWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlPortraitWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its root before the lookups below, and every
        // findViewById searches it.
        inflate(context, R.layout.m_video_widget_control_portrait, this);
        playButton = findViewById(R.id.btn_play);
        horizontalScreenButton = findViewById(R.id.btn_horizontal_screen);
        infoWidget = findViewById(R.id.widget_video_info);
        progressBar = findViewById(R.id.progress_bar);
        seekBar = findViewById(R.id.seek_bar);
        seekText = findViewById(R.id.tv_seek);
        bottomLayout = findViewById(R.id.layout_fragment_bottom);
        likeButton = findViewById(R.id.btn_like);
        keepButton = findViewById(R.id.btn_favorites);
        commentButton = findViewById(R.id.btn_comment);

        stateListener = new OnPlayStateListener() {

            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight, float widthHeightRatio) {

            }

            // Selected marks the playing state, and the button fades out so it does not cover the
            // video.
            @Override
            public void onPlayStart() {
                playButton.setSelected(true);
                fadeOutPlayButton();
            }

            @Override
            public void onPlayError(PlaybackException e) {
                playButton.setSelected(false);
            }

            @Override
            public void onPlayPause() {
                // Pause brings the button back with the slower fade-in.
                playButton.setSelected(false);
                fadeInPlayButton(false);
            }

            @Override
            public void onRecycle(boolean isSame) {

            }

            @Override
            public void onPlayEnd() {
                playButton.setSelected(false);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Bar ranges are set only when the state is READY. A negative duration leaves both
                // maxima unchanged. Both bars get the same max, so a seek-bar position can be
                // copied straight to the progress bar on release.
                if (state == Player.STATE_READY) {
                    if (controlCallback == null) {
                        return;
                    }
                    int duration = (int) controlCallback.player().playStatus().duration();
                    if (duration < 0) {
                        return;
                    }
                    progressBar.setMax(duration);
                    seekBar.setMax(duration);
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }
        };

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Every change, from the user or from code, goes to the callback first; then the label
            // "current/total" is rebuilt.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (controlCallback != null)
                    controlCallback.onCallSeekProgressChanged(seekBar, progress, fromUser);
                String timeStr = DurationFormatter.format(progress);
                String duration = DurationFormatter.format(seekBar.getMax());

                SpannableString span = new SpannableString(String.format(Locale.CHINA, "%s/%s", timeStr, duration));
                // White covers only the current time, while the 18dp size also covers the slash.
                // With a five-character current time, the color spans 0 to 5 exclusive and the
                // size 0 to 6 exclusive, so the total keeps the TextView's own color and size.
                span.setSpan(new ForegroundColorSpan(0xffffffff), 0, timeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(18, true), 0, timeStr.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                seekText.setText(span);
            }

            // Drag start: the callback is told first, then the overlay enters seek mode. The seek
            // bar and time label appear, the progress bar, info and bottom bar are hidden, and the
            // background is dimmed to alpha 0x4D (about 30%).
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (controlCallback != null)
                    controlCallback.onCallSeekStartTouch(seekBar);
                if (disposable != null)
                    disposable.dispose();
                PlayerControlPortraitWidget.this.seekBar.setVisibility(VISIBLE);
                PlayerControlPortraitWidget.this.progressBar.setVisibility(INVISIBLE);
                infoWidget.setVisibility(INVISIBLE);
                seekText.setVisibility(VISIBLE);
                bottomLayout.setVisibility(INVISIBLE);
                setBackgroundColor(0x4D000000);
            }

            // Release: the callback handles the seek, and the progress bar takes the dragged
            // position at once, so it shows the new spot without waiting for the next setProgress
            // call.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (controlCallback != null) {
                    controlCallback.onCallSeekStopTouch(seekBar);
                }

                progressBar.setProgress(seekBar.getProgress());
                infoWidget.setVisibility(VISIBLE);
                seekText.setVisibility(INVISIBLE);
                seekText.setText(null);
                PlayerControlPortraitWidget.this.seekBar.setVisibility(INVISIBLE);
                PlayerControlPortraitWidget.this.progressBar.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);
                // Clears the background fully, which also drops any shading the info widget's
                // expand callback had applied.
                setBackgroundColor(0x00000000);
            }
        });

        // The background darkens while the info widget's description is expanded and clears when
        // it collapses.
        infoWidget.setCallback(this::setBackgroundShaded);

        // Shared by the comment icon and the comment text field. autoInput is true only when the
        // text field is tapped. The handler reads media, so setMedia must already have run.
        OnSingleClickListener openCommentClickListener = new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                ARouter.getInstance()
                        .build("/interaction/comment")
                        .withString("mediaId", media.getId())
                        .withBoolean("autoInput", v.getId() == R.id.tv_comment)
                        .navigation();
            }
        };

        findViewById(R.id.tv_comment).setOnClickListener(openCommentClickListener);
        findViewById(R.id.btn_comment).setOnClickListener(openCommentClickListener);
        findViewById(R.id.btn_share).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                // When the routed ButtonClickProvider reports isAllowNone, the share tap is
                // ignored.
                if (ARouter.getInstance().navigation(ButtonClickProvider.class).isAllowNone()) {
                    return;
                }
                ShareDialog.Builder builder = new ShareDialog.Builder(getContext());
                builder.setMedia(media);
                builder.setNight(true);
                builder.setControlCallback(controlCallback);
                builder.build().show();
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                if (controlCallback != null) {
                    controlCallback.onCallBack();
                }
            }
        });

        // A tap on the overlay that no child consumes toggles playback.
        setOnClickListener(this::togglePlayback);
    }

    @Override
    public void setLightnessTool(LightnessTool lightnessTool) {
    }

    @Override
    public void setVolumeTool(VolumeTool volumeTool) {
    }

    @Override
    public OnPlayStateListener getStateListener() {
        return stateListener;
    }

    @Override
    public void setControlCallback(ControlCallback callback) {
        this.controlCallback = callback;
    }

    @Override
    public void setMedia(ContentMediaVideoBean media, boolean isSeries) {
        // Reply permission controls both the comment button and the comment text field, so the two
        // always share visibility.
        this.media = media;
        infoWidget.setMedia(media);
        findViewById(R.id.btn_share).setVisibility(buttonDisplayProvider.enableShare(media) ? VISIBLE : GONE);
        likeButton.setVisibility(buttonDisplayProvider.enableLike(media) ? VISIBLE : GONE);
        keepButton.setVisibility(buttonDisplayProvider.enableCollect(media) ? VISIBLE : GONE);
        commentButton.setVisibility(buttonDisplayProvider.enableReply(media) ? VISIBLE : GONE);
        findViewById(R.id.tv_comment).setVisibility(buttonDisplayProvider.enableReply(media) ? VISIBLE : GONE);
    }

    /**
     * The value must be in the same unit as the max that onPlaybackStateChanged takes from the
     * player's duration.
     */
    public void setProgress(int current) {
        progressBar.setProgress(current);
    }

    @Override
    public Observer<FollowChangedEvent> followObserver() {
        return infoWidget.followObserver();
    }

    @Override
    public Observer<CommentEvent> commentObserver() {
        return this::updateCommentCount;
    }

    @Override
    public Observer<ContentStatus> keepObserver() {
        return this::updateKeepState;
    }

    @Override
    @Nullable
    public Observer<WatchLaterEvent> watchLaterObserver() {
        return null;
    }

    @Override
    public Observer<LikeEvent> likeObserver() {
        return this::updateLikeState;
    }

    /**
     * A positive count is shown through CountFormatter; zero or below falls back to the fixed
     * label.
     */
    private void updateCommentCount(CommentEvent event) {
        commentButton.getTextView().setText(event.getCount() > 0 ? CountFormatter.format(event.getCount()) : "评论");
    }

    // 更新收藏状态
    private void updateKeepState(ContentStatus keepBean) {
        // The selected state mirrors whether the content is collected; the count uses the same
        // count-or-label rule as comments.
        keepButton.setSelected(keepBean.isCollect());
        keepButton.setText(keepBean.getCount() > 0 ? CountFormatter.format(keepBean.getCount()) : "收藏");
    }

    private void updateLikeState(LikeEvent likeBean) {
        likeButton.setSelected(likeBean.isLiked());
        likeButton.setText(likeBean.getCount() > 0 ? CountFormatter.format(likeBean.getCount()) : "点赞");
    }

    /**
     * Like and favorite taps go straight to the view model's actions, and the follow action is
     * handed to the info widget. Until this is called, those buttons have no click listener and
     * taps do nothing.
     */
    public void setInteractiveAction(InteractViewModel viewModel) {
        likeButton.setOnClickListener(viewModel.getLikeData().action());
        keepButton.setOnClickListener(viewModel.getKeepData().action());
        infoWidget.setFollowAction(viewModel.getFollowData().action());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposed before super so nothing pending outlives the detached view.
        if (disposable != null)
            disposable.dispose();
        super.onDetachedFromWindow();
    }

    /**
     * 淡入播放按钮
     */
    public void fadeInPlayButton(boolean touch) {
        if (disposable != null)
            disposable.dispose();
        // Runs only when the button is not visible, so repeated pause events do not restart the
        // fade. Visibility is set at animation start so the 0-to-1 alpha change is actually seen.
        if (playButton.getVisibility() != VISIBLE) {
            Animator animator = ViewAnimators.ofAlphaWithDuration(playButton, 250, 0, 1);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    playButton.setVisibility(VISIBLE);
                }
            });
            animator.start();
        }
    }

    /**
     * 淡出按钮
     */
    private void fadeOutPlayButton() {
        if (disposable != null)
            disposable.dispose();
        // Runs only when the button is visible. The fade uses 10 instead of the 250 used for
        // fade-in, and INVISIBLE is set at the end, which keeps the button's layout slot and stops
        // it from taking touches.
        if (playButton.getVisibility() == VISIBLE) {
            Animator animator = ViewAnimators.ofAlphaWithDuration(playButton, 10, 1, 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    playButton.setVisibility(INVISIBLE);
                }
            });
            animator.start();
        }
    }

    /**
     * Relies on setControlCallback having been called. The choice follows the callback's current
     * isPlaying, and the button itself is updated later by the state listener.
     */
    private void togglePlayback(View view) {
        if (controlCallback.isPlaying()) {
            controlCallback.onCallPause();
        } else {
            controlCallback.onCallPlay();
        }
    }

    /**
     * 设置背景暗化
     *
     * @param shaded 是否暗化
     */
    private void setBackgroundShaded(boolean shaded) {
        // Shaded uses alpha 0x8D (about 55%) over black; 0 removes the background color.
        if (shaded) setBackgroundColor(0x8D000000);
        else setBackgroundColor(0);
    }
}
