/*
 * Shows a video author's avatar, verification badge, name and follow button in the landscape
 * controls. setMedia binds the media bean: it loads a downsized avatar through Fresco, toggles the
 * badge, or hides the whole widget when there is no user. Tapping the avatar or name opens the
 * /home/user route for that user, while the follow button's click comes from the caller through
 * setOnClick. followObserver feeds FollowChangedEvent values into updateFollowState. That method
 * fills the name and hides the follow button and divider when the author is followed or is the
 * logged-in user.
 */
package com.yixia.module.video.core.widgets.landscape;

import util.DensityUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.ixrorel.basic.view.OnSingleClickListener;
import com.ixrorel.basic.view.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.video.core.R;

import com.facebook.common.util.UriUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.Locale;

import com.facebook.imagepipeline.common.ResizeOptions;

import event.FollowChangedEvent;

import account.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 用户信息图层
 */
public class UserInfoWidget extends ConstraintLayout {

    public final SimpleDraweeView avatarView;
    public final SimpleDraweeView badgeView;
    public final TextView nameView;
    public final View dividerView; // 分割线
    public final TextView followButton;

    public final int avatarSize;


    public UserInfoWidget(Context context) {
        this(context, null);
    }

    public UserInfoWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 20dp in pixels, used for both sides of the avatar's ResizeOptions so the image is
        // decoded near display size.
        avatarSize = (int) DensityUtil.dp2px(context, 20);

        inflate(context, R.layout.m_video_widget_control_landscape_user_info, this);

        avatarView = findViewById(R.id.iv_avatar);
        badgeView = findViewById(R.id.iv_v);
        nameView = findViewById(R.id.tv_name);
        dividerView = findViewById(R.id.line_dividing);
        followButton = findViewById(R.id.btn_follow);

        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                // Expects setMedia to have been called. A missing user or an empty id shows a
                // toast and skips navigation.
                if (mediaBean.getUser() == null || TextUtils.isEmpty(mediaBean.getUser().getId())) {
                    ToastUtil.showText(getContext(), "数据错误");
                    return;
                }

                // The route receives both the id string and the whole user object.
                ARouter.getInstance().build("/home/user")
                        .withString("uid", mediaBean.getUser().getId())
                        .withParcelable("user", mediaBean.getUser())
                        .navigation();

            }
        };

        avatarView.setOnClickListener(clickListener);
        nameView.setOnClickListener(clickListener);
    }

    public ContentMediaVideoBean mediaBean;

    public Observer<FollowChangedEvent> followObserver() {
        // A method reference, so every observed event passes through the same filtering in
        // updateFollowState.
        return this::updateFollowState;
    }

    public final void updateFollowState(FollowChangedEvent event) {
        // Drops null events, events without a user id, media without a user, and events for any
        // other user; mediaBean must already be set when an event arrives.
        if (event == null
                || event.getUserId() == null
                || mediaBean.getUser() == null
                || !event.getUserId().equals(mediaBean.getUser().getId())) {
            return;
        }
        // True when the logged-in account is the author. The follow controls are then hidden
        // exactly as if the author were already followed.
        boolean mine = UserManager.getInstance().isLogin() && event.getUserId() != null && event.getUserId().equals(UserManager.getInstance().getUser().getId());
        // The name is written only here and not in setMedia, so it appears once a matching follow
        // event arrives.
        nameView.setText(String.format(Locale.CHINA, "%s", mediaBean.getUser().getNickname()));
        // The button and divider share one condition, so they always show or hide together.
        followButton.setVisibility(event.isFollowed() || mine ? View.GONE : View.VISIBLE);
        dividerView.setVisibility(event.isFollowed() || mine ? View.GONE : View.VISIBLE);
    }

    public void setMedia(ContentMediaVideoBean mediaBean) {
        this.mediaBean = mediaBean;
        // mediaBean must be non-null; a null user hides the whole widget and leaves the avatar and
        // badge untouched.
        UserBean userBean = mediaBean.getUser();
        if (userBean != null) {
            setVisibility(VISIBLE);
            // Without an avatar the previous image stays. setOldController lets Fresco reuse the
            // existing controller when swapping the request.
            if (userBean.getAvatar() != null) {
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(userBean.getAvatar().getUrl()))
                        .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                        .build();
                avatarView.setController(Fresco.newDraweeControllerBuilder()
                        .setOldController(avatarView.getController())
                        .setImageRequest(request)
                        .build());
            }
            // The badge shows only when the verified type is positive and the icon URI is
            // non-empty; otherwise it is gone.
            if (userBean.getTalentInfo() != null
                    && userBean.getTalentInfo().getVerifiedType() > 0
                    && !TextUtils.isEmpty(userBean.getTalentInfo().getIcon())) {
                badgeView.setImageURI(userBean.getTalentInfo().getIcon());
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Only the follow button takes an external listener; the avatar and name keep their profile
     * navigation.
     */
    public void setOnClick(View.OnClickListener clickListener) {
        followButton.setOnClickListener(clickListener);
    }
}
