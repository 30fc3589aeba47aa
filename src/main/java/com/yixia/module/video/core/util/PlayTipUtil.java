/*
 * Builds playback tips: a warning shown once when a non-Wi-Fi network is in use, and a centred
 * toast view carrying the VR hint text.
 */
package com.yixia.module.video.core.util;

import util.DensityUtil;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixrorel.basic.annotation.NetworkStatus;
import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.video.core.R;

import network.NetworkType;

public class PlayTipUtil {


    /**
     * Process-wide and shared by every caller. Once set, getNetworkWarning returns null until
     * something sets it back to false.
     */
    public static boolean mobileDataWarned = false;

    /**
     * 获取网络适配情况
     * @return 返回提示文字，返回为空则不提示
     */
    public static String getNetworkWarning(){
        int networkType = NetworkType.current;
        // With no network the flag is left untouched, so the warning can still appear later once a
        // mobile connection is present.
        if (networkType == NetworkStatus.NON){
            return null;
        }
        // 1 为 wifi
        if (!mobileDataWarned && networkType != NetworkStatus.WIFI){
            mobileDataWarned = true;
            return "非wifi环境，请注意流量消耗";
        }
        return null;
    }

    /**
     * 显示vr 的小提示
     */
    public static void showVrTips(Context context){
        if (context == null) {
            return;
        }
        int paddingX = (int) DensityUtil.dp2px(context, 18);
        int paddingY = (int) DensityUtil.dp2px(context, 7);
        // The width is fixed at 222 dp and the height wraps the text. Padding is 18 dp left and
        // right and 7 dp top and bottom.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DensityUtil.dp2px(context, 222), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setTextColor(0xFFFFFFFF);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(paddingX, paddingY, paddingX, paddingY);
        textView.setBackgroundResource(R.drawable.shape_color_000000_a60_r3);
        textView.setLayoutParams(layoutParams);
        textView.setText(R.string.m_video_vr_video_tips);

        ToastUtil.showToastView(context, textView);
    }
}
