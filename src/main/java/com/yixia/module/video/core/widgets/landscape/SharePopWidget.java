/*
 * A side-sliding share panel. It inflates a row of share buttons and hides those whose provider
 * flag (wechatEnable, qqEnable, wbEnable) is off. It slides its main layout horizontally by 250dp
 * over 250ms for showing and hiding. Every button shares the current mediaBean through a
 * VideoShareProvider looked up from ARouter. setMediaBean has to be called before a click, since
 * the click reads the field at that moment.
 */
package com.yixia.module.video.core.widgets.landscape;

import util.DensityUtil;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrorel.basic.anim.ViewAnimators;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.remote.VideoShareProvider;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.util.PackageChecker;
import com.yixia.module.video.core.widgets.PopComponent;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 分享图层
 */
public class SharePopWidget extends PopComponent {

    public final ViewGroup mainLayout;
    public final int slideDistance;// 侧滑的偏移距离

    public SharePopWidget(@NonNull Context context) {
        this(context, null);
    }

    public SharePopWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePopWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.m_video_widget_control_landscape_pop_share, this);

        mainLayout = findViewById(R.id.layout_controller_main);
        // 250dp in pixels, used as the off-screen X offset where the slide-in starts and the
        // slide-out ends.
        slideDistance = (int) DensityUtil.dp2px(context, 250);

        // One listener serves all seven buttons and never checks which one was clicked;
        // PackageChecker receives the clicked view itself together with the provider's share data.
        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                // The provider is looked up again on every click rather than kept from the
                // constructor; when none is registered the click does nothing.
                VideoShareProvider provider = ARouter.getInstance().navigation(VideoShareProvider.class);
                if (provider != null) {
                    new PackageChecker(0).share(v, provider.get(mediaBean));
                }
            }
        };

        findViewById(R.id.btn_wechat).setOnClickListener(clickListener);
        findViewById(R.id.btn_group).setOnClickListener(clickListener);
        findViewById(R.id.btn_qq).setOnClickListener(clickListener);
        findViewById(R.id.btn_qz).setOnClickListener(clickListener);
        findViewById(R.id.btn_weibo).setOnClickListener(clickListener);
        findViewById(R.id.btn_link).setOnClickListener(clickListener);
        findViewById(R.id.btn_system).setOnClickListener(clickListener);

        // Visibility is decided once, at construction. A null provider hides every gated button,
        // while the link and system buttons always stay visible.
        VideoShareProvider provider = ARouter.getInstance().navigation(VideoShareProvider.class);
        if (provider == null || !provider.wechatEnable()) {
            findViewById(R.id.btn_wechat).setVisibility(View.GONE);
            findViewById(R.id.btn_group).setVisibility(View.GONE);
        }
        if (provider == null || !provider.qqEnable()) {
            findViewById(R.id.btn_qq).setVisibility(View.GONE);
            findViewById(R.id.btn_qz).setVisibility(View.GONE);
        }
        if (provider == null || !provider.wbEnable()) {
            findViewById(R.id.btn_weibo).setVisibility(View.GONE);
        }
    }

    @Override
    public void doAnimIn() {
        ViewAnimators.ofTranslationXWithDuration(mainLayout, 250L, slideDistance, 0)
                .start();
    }

    @Override
    public void doAnimOut(Animator.AnimatorListener listener) {
        // The caller's listener is attached before start so it is notified when the 250ms
        // slide-out finishes.
        Animator animator = ViewAnimators.ofTranslationXWithDuration(mainLayout, 250L, 0, slideDistance);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * Null until setMediaBean is called; whatever value it holds at click time is what
     * provider.get receives.
     */
    public ContentMediaVideoBean mediaBean;

    public void setMediaBean(ContentMediaVideoBean mediaBean) {
        this.mediaBean = mediaBean;
    }
}
