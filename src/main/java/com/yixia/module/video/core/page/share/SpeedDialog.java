/*
 * Bottom playback-speed picker. The builder inflates a day or night layout with six speed buttons,
 * gives all of them one shared click listener, and marks the button that matches the player's
 * current speed. A click dismisses the dialog, then maps the button's view id to a speed from 0.5
 * to 2.0 and passes it to the callback. setCallback must be called before build, because build
 * reads the current speed through the callback.
 */
package com.yixia.module.video.core.page.share;

import util.ScreenUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixrorel.basic.view.OnSingleClickListener;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.media.ControlCallback;

/**
 * 倍速选择浮窗
 */

public class SpeedDialog extends AppCompatDialog {

    /**
     * The marker is ignored; this is the same as the single-argument constructor.
     */
    public SpeedDialog(Context context, SpeedDialogMarker marker) {
        this(context);
    }

    public SpeedDialog(Context context) {
        super(context, R.style.DialogBottom);
    }

    /**
     * Holds the callback and night flag until build, which creates a new dialog on each call.
     */
    public static final class Builder {

        public final Context context;

        public ControlCallback callback;

        public boolean night;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCallback(ControlCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setNight(boolean night) {
            this.night = night;
            return this;
        }

        public SpeedDialog build() {
            SpeedDialog dialog = new SpeedDialog(context);
            // 加载布局
            View rootView = View.inflate(context, night ? R.layout.m_video_dialog_share_speed_night : R.layout.m_video_dialog_share_speed_white, null);
            // 加载按钮
            TextView btnSpeed05X = rootView.findViewById(R.id.btn_speed_05_x);
            // All six ids must exist in both the night and white layouts, or the listener and
            // selection setup below fails on null.
            TextView btnSpeed075X = rootView.findViewById(R.id.btn_speed_075_x);
            TextView btnSpeed100X = rootView.findViewById(R.id.btn_speed_100_x);
            TextView btnSpeed125X = rootView.findViewById(R.id.btn_speed_125_x);
            TextView btnSpeed150X = rootView.findViewById(R.id.btn_speed_150_x);
            TextView btnSpeed200X = rootView.findViewById(R.id.btn_speed_200_x);

            // 添加回调
            SpeedClickListener listener = new SpeedClickListener(dialog, callback);
            // One listener serves all six buttons; it tells them apart by view id in onDo.
            btnSpeed05X.setOnClickListener(listener);
            btnSpeed075X.setOnClickListener(listener);
            btnSpeed100X.setOnClickListener(listener);
            btnSpeed125X.setOnClickListener(listener);
            btnSpeed150X.setOnClickListener(listener);
            btnSpeed200X.setOnClickListener(listener);

            // 更新速度显示
            float speed = callback.player().playStatus().speed();
            // Exact float equality works because 0.5, 0.75, 1.25, 1.5 and 2.0 are exactly
            // representable. Any other value, such as 1.1, falls through to the 1.0x button.
            if (speed == 0.5f) {
                updateSelection(btnSpeed05X, new TextView[]{btnSpeed05X, btnSpeed075X, btnSpeed100X, btnSpeed125X, btnSpeed150X, btnSpeed200X});
            } else if (speed == 0.75f) {
                updateSelection(btnSpeed075X, new TextView[]{btnSpeed05X, btnSpeed075X, btnSpeed100X, btnSpeed125X, btnSpeed150X, btnSpeed200X});
            } else if (speed == 1.25f) {
                updateSelection(btnSpeed125X, new TextView[]{btnSpeed05X, btnSpeed075X, btnSpeed100X, btnSpeed125X, btnSpeed150X, btnSpeed200X});
            } else if (speed == 1.5f) {
                updateSelection(btnSpeed150X, new TextView[]{btnSpeed05X, btnSpeed075X, btnSpeed100X, btnSpeed125X, btnSpeed150X, btnSpeed200X});
            } else if (speed == 2.0f) {
                updateSelection(btnSpeed200X, new TextView[]{btnSpeed05X, btnSpeed075X, btnSpeed100X, btnSpeed125X, btnSpeed150X, btnSpeed200X});
            } else {
                // The default branch also covers 1.0 itself, so a speed of 1.0 marks the 1.0x
                // button.
                updateSelection(btnSpeed100X, new TextView[]{btnSpeed05X, btnSpeed075X, btnSpeed100X, btnSpeed125X, btnSpeed150X, btnSpeed200X});
            }

            dialog.setContentView(rootView);

            // A null window skips the bottom full-width placement, as in ShareListDialog.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.DialogBottom); // 添加动画
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.y = 0; // 新位置Y坐标
                wlp.width = ScreenUtil.getDisplayMetrics(context).widthPixels; // 宽度
                window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM); // 设置显示位置
                window.setAttributes(wlp);
            }

            return dialog;
        }

        /**
         * Compares by reference, so exactly one button is selected when the view is in the array,
         * and none are selected otherwise.
         */
        public final void updateSelection(View view, TextView[] buttons) {
            for (TextView button : buttons) {
                button.setSelected(button == view);
            }
        }
    }

    /**
     * Turns a speed button tap into a speed value for the callback, using the tapped view's id.
     */
    public static final class SpeedClickListener extends OnSingleClickListener {

        public final Dialog dialog;

        public ControlCallback callback;

        public SpeedClickListener(Dialog dialog, ControlCallback callback) {
            this.dialog = dialog;
            this.callback = callback;
        }

        @Override
        public void onDo(View view) {
            // The dismiss comes before the null check, so a tap closes the dialog even when no
            // callback is set.
            dialog.dismiss();

            if (callback == null) {
                return;
            }

            // An id outside the six buttons dismisses the dialog but sends no speed.
            int id = view.getId();
            if (id == R.id.btn_speed_05_x) {
                callback.onCallSpeed(0.5f);
            } else if (id == R.id.btn_speed_075_x) {
                callback.onCallSpeed(0.75f);
            } else if (id == R.id.btn_speed_100_x) {
                callback.onCallSpeed(1.0f);
            } else if (id == R.id.btn_speed_125_x) {
                callback.onCallSpeed(1.25f);
            } else if (id == R.id.btn_speed_150_x) {
                callback.onCallSpeed(1.5f);
            } else if (id == R.id.btn_speed_200_x) {
                callback.onCallSpeed(2.0f);
            }
        }
    }

}
