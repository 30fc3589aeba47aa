/*
 * Shows an icon, a title, a subtitle and an optional reload button for empty or failed content,
 * all inflated from one layout. showError maps an error code to one of four preset icon and text
 * sets and hands them to showContent, which fills the views and fades the whole widget in. The
 * night flag set through setNight decides which icon variant showError picks, so it has to be set
 * before showError to affect the icon. Clicks on the reload button are forwarded to the listener
 * given to setOnClickListener.
 */
package com.yixia.module.common.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrorel.basic.anim.ViewAnimators;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.yixia.module.common.ui.R;

public class EmptyWidget extends LinearLayout {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView reloadButton;
    /**
     * Set through setOnClickListener; while it is null, reload clicks do nothing.
     */
    public View.OnClickListener clickListener;
    public boolean night;

    public EmptyWidget(@NonNull Context context) {
        this(context, null, 0);
    }

    public EmptyWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_empty, this);
        iconView = findViewById(R.id.iv_error_icon);
        titleView = findViewById(R.id.tv_error_msg);
        subtitleView = findViewById(R.id.tv_error_subtitle);
        reloadButton = findViewById(R.id.btn_reload);

        // The stored listener is read at click time, so it can be set or replaced after
        // construction.
        reloadButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    public TextView getReloadButton() {
        return reloadButton;
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * 展示错误信息，根据错误代码默认设置不同的图标，标题，子标题
     *
     * @param errorCode    错误代码
     * @param defaultTitle 默认的标题
     */
    public void showError(int errorCode, String defaultTitle) {
        // 网络错误
        if (errorCode > -1003000 && errorCode < -1002000) {
            // Both bounds are exclusive: -1002500 takes this branch, while -1002000 and -1003000
            // fall through to the server branch like any other negative code.
            showContent(night ? R.drawable.icon_error_for_no_network_night : R.drawable.icon_error_for_no_network,
                    "网络无法连接",
                    "别着急，网有点慢，再试试",
                    true);
        } else if (errorCode < 0) {
            // 服务器异常
            showContent(night ? R.drawable.icon_error_for_server_night : R.drawable.icon_error_for_server,
                    "服务器异常",
                    "抱歉，服务器睡着了",
                    true);
        } else if (errorCode == 4004) {
            // 内容为空
            showContent(night ? R.drawable.icon_error_for_empty_night : R.drawable.icon_error_for_empty,
                    TextUtils.isEmpty(defaultTitle) ? "这里空空如也" : defaultTitle,
                    "愿你无论何时，心中满满",
                    false);
        } else {
            // Any non-negative code other than 4004, such as 500, lands here and shows the number
            // itself as the subtitle.
            showContent(night ? R.drawable.icon_error_for_data_night : R.drawable.icon_error_for_data,
                    TextUtils.isEmpty(defaultTitle) ? "暂无数据" : defaultTitle,
                    String.valueOf(errorCode),
                    true);
        }
    }

    /**
     * 展示空布局
     *
     * @param iconId    空布局图标
     * @param title     空布局标题
     * @param subtitle  空布局子标题
     * @param showRetry 是否展示重试按钮
     */
    public void showContent(@DrawableRes int iconId, String title,
                            String subtitle, boolean showRetry) {
        iconView.setImageResource(iconId);
        titleView.setText(title);
        subtitleView.setText(subtitle);
        // INVISIBLE rather than GONE keeps the button's space, so the layout stays the same
        // whether or not retry is offered.
        reloadButton.setVisibility(showRetry ? View.VISIBLE : View.INVISIBLE);
        // Every call replays the fade from alpha 0 to 1 over 300 ms, even when the widget is
        // already showing; a hidden widget becomes visible only once the animation starts.
        ObjectAnimator animator = ViewAnimators.ofAlphaWithDuration(this,
                300, 0, 1);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * 主题切换
     *
     * @param night 是否定义为夜间模式
     */
    public void setNight(boolean night) {
        this.night = night;
        // Only text colors and the button background change here; an icon already on screen keeps
        // its day or night variant until the next showError.
        if (night) {
            titleView.setTextColor(0xb3ffffff);
            subtitleView.setTextColor(0x4dffffff);
            reloadButton.setTextColor(0xb3ffffff);
            reloadButton.setBackgroundResource(R.drawable.m_base_shape_color_ffffff_a30_r17);
        } else {
            titleView.setTextColor(0xff24242c);
            subtitleView.setTextColor(0x4d24242c);
            reloadButton.setTextColor(0xff24242c);
            reloadButton.setBackgroundResource(R.drawable.m_base_shape_color_24242c_a30_r17);
        }
    }

    /**
     * Stores the listener instead of registering it on the widget itself, so only reload-button
     * clicks reach it.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        this.clickListener = l;
    }
}
