/*
 * Author and description block of the portrait overlay. setMedia fills the avatar, verified badge,
 * name, summary and publish date from the media. One shared listener on the toggle label and the
 * description switches between a one-line collapsed view and an expanded view with the date, and
 * reports each change to the ExpandCallback. Avatar and name taps open the author's page through
 * ARouter using the stored media. The follow button's look is driven by FollowChangedEvent through
 * followObserver, and its click action comes from setFollowAction.
 */
package com.yixia.module.video.core.widgets.portrait;

import util.DensityUtil;
import utils.DurationFormatter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.ixrorel.basic.view.OnSingleClickListener;
import com.ixrorel.basic.view.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.MediaInfoBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.video.core.R;

import com.facebook.common.util.UriUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import com.facebook.imagepipeline.common.ResizeOptions;

import event.FollowChangedEvent;

import account.UserManager;

public class PortraitControlInfoWidget extends ConstraintLayout {

    private final SimpleDraweeView avatarView;
    private final SimpleDraweeView verifiedBadgeView;
    private final TextView followButton;
    private final TextView nameText;
    private final TextView descText;
    private final TextView createTimeText;
    private final TextView infoToggleText;

    private ContentMediaVideoBean media;

    /**
     * Target size for decoding the avatar: 20dp converted to pixels, for example 60 px at density
     * 3.
     */
    private final int iconSize;

    /**
     * Called with true after expanding and false after collapsing.
     */
    public interface ExpandCallback {
        void onExpandChanged(boolean show);
    }

    private ExpandCallback callback;

    public PortraitControlInfoWidget(@NonNull Context context) {
        this(context, null);
    }

    public PortraitControlInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitControlInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        iconSize = (int) DensityUtil.dp2px(context, 20);

        inflate(context, R.layout.m_video_widget_control_portrait_info, this);

        avatarView = findViewById(R.id.iv_avatar);
        verifiedBadgeView = findViewById(R.id.iv_v);

        followButton = findViewById(R.id.btn_follow);

        nameText = findViewById(R.id.tv_name);
        descText = findViewById(R.id.tv_des);
        createTimeText = findViewById(R.id.tv_create_time);
        infoToggleText = findViewById(R.id.btn_info);

        OnSingleClickListener toggleInfoClickListener = new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                // Selected means expanded. Collapsing limits the description to one line and hides
                // the date; expanding allows up to ten lines and shows it.
                if (infoToggleText.isSelected()) {
                    descText.setMaxLines(1);
                    createTimeText.setVisibility(GONE);
                    infoToggleText.setText("展开");
                } else {
                    descText.setMaxLines(10);
                    createTimeText.setVisibility(VISIBLE);
                    infoToggleText.setText("收起");
                }
                // The flag flips after the layout change, so the callback receives the new state.
                infoToggleText.setSelected(!infoToggleText.isSelected());
                if (callback != null) {
                    callback.onExpandChanged(infoToggleText.isSelected());
                }
            }
        };
        infoToggleText.setOnClickListener(toggleInfoClickListener);
        descText.setOnClickListener(toggleInfoClickListener);

        OnSingleClickListener openAuthorInfo = new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                // Needs setMedia to have run first. With no user or an empty user id, it only
                // shows a toast and does not navigate.
                if (media.getUser() == null || TextUtils.isEmpty(media.getUser().getId())) {
                    ToastUtil.showText(getContext(), "数据错误");
                    return;
                }
                ARouter.getInstance()
                        .build("/home/user")
                        .withString("uid", media.getUser().getId())
                        .withParcelable("user", media.getUser())
                        .navigation();
            }
        };
        avatarView.setOnClickListener(openAuthorInfo);
        nameText.setOnClickListener(openAuthorInfo);
    }

    public void setCallback(ExpandCallback callback) {
        this.callback = callback;
    }

    public void setMedia(ContentMediaVideoBean media) {
        this.media = media;
        UserBean mediaUser = media.getUser();
        // With no user, the avatar, badge and name keep whatever the previous media set.
        if (mediaUser != null) {
            if (mediaUser.getAvatar() != null) {
                // Fresco decodes the avatar as an iconSize square; setOldController lets the
                // existing controller be reused. Without an avatar the previous image stays.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(UriUtil.parseUriOrNull(mediaUser.getAvatar().getUrl()))
                        .setResizeOptions(new ResizeOptions(iconSize, iconSize))
                        .build();
                avatarView.setController(Fresco.newDraweeControllerBuilder()
                        .setOldController(avatarView.getController())
                        .setImageRequest(request)
                        .build());
            }
            // The badge shows only when talent info exists, verifiedType is positive and the icon
            // URL is non-empty; otherwise it is hidden.
            if (mediaUser.getTalentInfo() != null
                    && mediaUser.getTalentInfo().getVerifiedType() > 0
                    && !TextUtils.isEmpty(mediaUser.getTalentInfo().getIcon())) {
                verifiedBadgeView.setImageURI(mediaUser.getTalentInfo().getIcon());
                verifiedBadgeView.setVisibility(VISIBLE);
            } else {
                verifiedBadgeView.setVisibility(GONE);
            }
            nameText.setText(mediaUser.getNickname());
        }

        MediaInfoBean mediaInfo = media.getInfo();
        // createTimeText shows the date only when a description exists. Otherwise it is cleared.
        if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.getSummary())) {
            descText.setVisibility(GONE);
            createTimeText.setText("");
        } else {
            descText.setText(mediaInfo.getSummary());
            descText.setVisibility(VISIBLE);
            // Only the date text is set here; its visibility is left to the expand toggle, which
            // shows it only when expanded.
            String firstPublish = DurationFormatter.formatDate(mediaInfo.getAddTime(), "yyyy-MM-dd");
            createTimeText.setText(String.format(Locale.CHINA, "%s 发布", firstPublish));
        }
    }

    public Observer<FollowChangedEvent> followObserver() {
        return this::updateFollowState;
    }

    /**
     * 更新布局状态
     */
    private void updateFollowState(FollowChangedEvent event) {
        // The button is hidden when the event's user is the logged-in user. The null check on the
        // event's id keeps equals from being called on null.
        if (UserManager.getInstance().isLogin() && event.getUserId() != null
                && event.getUserId().equals(UserManager.getInstance().getUser().getId())) {
            followButton.setVisibility(View.GONE);
            return;
        }

        followButton.setVisibility(View.VISIBLE);
        followButton.setSelected(event.isFollowed());
        // Followed shows plain text with no icon; not followed shows bold text with a leading
        // follow icon, with the selected state matching.
        if (event.isFollowed()) {
            followButton.setText("已关注");
            followButton.getPaint().setTypeface(Typeface.DEFAULT);
            followButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            followButton.setText("关注");
            followButton.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.m_video_portrait_icon_follow, 0, 0, 0);
        }
    }

    /**
     * PlayerControlPortraitWidget passes the view model's follow action here from
     * setInteractiveAction.
     */
    public void setFollowAction(OnClickListener clickListener) {
        followButton.setOnClickListener(clickListener);
    }
}
