/*
 * Overlay shown when playback ends, with the author's avatar, verified badge, name and follow
 * button, plus replay, praise, favorites and share buttons. setMedia fills these from a video
 * bean, and setCallback supplies the replay handler. Every button goes through onActionClick,
 * which may call the callback or open the share pop, then dismisses this pop. The overlay consumes
 * all touches so views behind it get none.
 */
package com.yixia.module.video.core.widgets.landscape;

import util.DensityUtil;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrorel.basic.anim.ViewAnimators;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.widgets.PopComponent;

import com.facebook.common.util.UriUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.imagepipeline.common.ResizeOptions;

/**
 * 播放结束控制器
 */
public class PlayEndPopWidget extends PopComponent {

    public final SimpleDraweeView avatarView;
    public final SimpleDraweeView verifiedView;
    public final TextView followButton;
    public final TextView nameText;
    public final TextView praiseButton;
    public final TextView favoritesButton;
    /**
     * Replay handler; while it is null the replay button only dismisses the pop.
     */
    public ReplayListener callback;

    /**
     * Avatar edge in pixels, 20dp, used as the decode size of the avatar image.
     */
    public final int avatarSize;

    public PlayEndPopWidget(@NonNull Context context) {
        this(context, null);
    }

    public PlayEndPopWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayEndPopWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ARGB black with alpha 0xCC, about 80% opaque.
        setBackgroundColor(0xCC000000);
        avatarSize = (int) DensityUtil.dp2px(context, 20);
        inflate(context, R.layout.m_video_widget_control_landscape_pop_play_end, this);
        avatarView = findViewById(R.id.iv_avatar);
        verifiedView = findViewById(R.id.iv_v);
        followButton = findViewById(R.id.btn_follow);
        nameText = findViewById(R.id.tv_name);
        praiseButton = findViewById(R.id.btn_praise);
        favoritesButton = findViewById(R.id.btn_favorites);


        // 各种按钮
        View.OnClickListener onClickListener = this::onActionClick;
        // All four buttons share one listener, which picks the action from the view id.
        findViewById(R.id.btn_replay).setOnClickListener(onClickListener);
        praiseButton.setOnClickListener(onClickListener);
        favoritesButton.setOnClickListener(onClickListener);
        findViewById(R.id.btn_share).setOnClickListener(onClickListener);
    }

    /**
     * 拦截事件防止点击背后界面
     *
     * @param event 事件
     * @return 拦截结果
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The PopComponent touch listener runs first and starts the dismiss; returning true here
        // consumes the event, so the player behind gets no touch.
        return true;
    }

    /**
     * 点击动作
     *
     * @param view 按钮
     */
    public final void onActionClick(View view) {
        // Whatever the button, the pop is dismissed after its branch runs; replay calls the
        // callback only when one is set.
        if (view.getId() == R.id.btn_replay) {
            if (callback != null) {
                callback.replay();
            }
        } else if (view.getId() == R.id.btn_praise) {

        } else if (view.getId() == R.id.btn_favorites) {

        } else if (view.getId() == R.id.btn_share) {
            // The share pop is added to the same container before this pop begins its fade out.
            showSharePop();
        }
        dismiss();
    }

    @Override
    public void doAnimIn() {
        // 250 ms fade from transparent to opaque.
        ViewAnimators.ofAlphaWithDuration(this, 250, 0.0F, 1.0F).start();
    }

    @Override
    public void doAnimOut(Animator.AnimatorListener animatorListener) {
        // The listener from PopComponent is attached, so removal happens once this 250 ms fade
        // ends.
        Animator animator = ViewAnimators.ofAlphaWithDuration(this, 250, 1.0F, 0.0F);
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * 显示分享
     */
    public final void showSharePop() {
        // Relies on frameLayout, so it works only after show has set the container.
        new PlayEndSharePopWidget(getContext()).show(frameLayout);
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(ReplayListener callback) {
        this.callback = callback;
    }

    /**
     * 设置实体数据
     *
     * @param mediaBean 实体信息
     */
    public void setMedia(ContentMediaVideoBean mediaBean) {
        // Avatar, badge, name and follow button change only when the bean has a user; otherwise
        // they keep their earlier contents.
        boolean isFollowing = false;
        if (mediaBean.getUser() != null) {
            if (mediaBean.getUser().getAvatar() != null) {
                // The image is decoded at avatarSize by avatarSize, and the old controller is
                // passed in so the view can reuse it.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(mediaBean.getUser().getAvatar().getUrl()))
                        .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                        .build();
                avatarView.setController(Fresco.newDraweeControllerBuilder()
                        .setOldController(avatarView.getController())
                        .setImageRequest(request)
                        .build());
            }
            // 达人
            if (mediaBean.getUser().getTalentInfo() != null &&
                    mediaBean.getUser().getTalentInfo().getVerifiedType() > 0 &&
                    !TextUtils.isEmpty(mediaBean.getUser().getTalentInfo().getIcon())) {
                verifiedView.setImageURI(mediaBean.getUser().getTalentInfo().getIcon());
                verifiedView.setVisibility(View.VISIBLE);
            } else {
                verifiedView.setVisibility(View.GONE);
            }
            nameText.setText(mediaBean.getUser().getNickname());

            // 是否需要隐藏关注
            if (mediaBean.getUser().getRelation() != null && mediaBean.getUser().getRelation().isFollowing()) {
                isFollowing = true;
            }

            followButton.setVisibility(isFollowing ? View.GONE : View.VISIBLE);
        }

        // A missing media relation leaves both praise and favorites unselected.
        praiseButton.setSelected(mediaBean.getRelation() != null && mediaBean.getRelation().isLike());
        favoritesButton.setSelected(mediaBean.getRelation() != null && mediaBean.getRelation().isCollect());
    }

    public interface ReplayListener {
        /**
         * 重播
         */
        void replay();
    }
}
