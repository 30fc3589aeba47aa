/*
 * Counts taps on a view, and on the tap after ten counted ones resets the count and shows a dialog
 * with a one-line numeric field that back press or an outside touch cannot close. The confirm
 * button hands the typed text to OtpConfirmListener, which compares it with the code a time-based
 * one-time password generator gives for the device clock and opens MoreInfoActivity on a match.
 * The tap count is the only state kept between clicks and belongs to this listener instance.
 */
package com.yixia.youguo.page.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.ixrorel.basic.otp.TimeBasedOtp;
import com.yixia.module.common.ui.activity.MoreInfoActivity;
import com.yixia.youguo.R;

import time.DeviceClock;
import time.TimeStep;

import util.DensityUtil;

// After repeated taps, asks for a one-time code that unlocks the local config screen.
public class SettingClickListener implements View.OnClickListener {

    /**
     * Taps counted since the last dialog; it runs from 0 up to 10.
     */
    public int clickCount = 0;

    public SettingClickListener() {}

    @Override
    public void onClick(View view) {
        // Taps one to ten only raise the count from 0 to 10; the eleventh tap finds 10 here, falls
        // through and opens the dialog, so a fresh listener needs eleven taps.
        if (clickCount < 10) {
            clickCount += 1;
            return;
        }
        // Reset before the dialog is shown, so the next dialog again needs eleven taps whatever
        // the user enters.
        clickCount = 0;
        Context context = view.getContext();
        final EditText codeInput = new EditText(context);
        codeInput.setMaxLines(1);
        codeInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        FrameLayout frameLayout = new FrameLayout(context);
        // Sizes are dp values turned into pixels for the screen's density: a field 40 dp tall with
        // 50 dp side margins and 20 dp above and below.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) DensityUtil.dp2px(context, 40));
        layoutParams.leftMargin = layoutParams.rightMargin = (int) DensityUtil.dp2px(context, 50);
        layoutParams.topMargin = layoutParams.bottomMargin = (int) DensityUtil.dp2px(context, 20);
        frameLayout.addView(codeInput, layoutParams);
        codeInput.setGravity(Gravity.CENTER);
        // With setCancelable(false) the dialog ends only through a button, and the null negative
        // listener makes Cancel just dismiss it.
        new AlertDialog.Builder(context)
                .setTitle("输入动态验证码")
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setView(frameLayout)
                .setPositiveButton("确定", new OtpConfirmListener(codeInput))
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .create().show();
    }

    // The argument is not used.
    public SettingClickListener(int i) {}

    public static class OtpConfirmListener implements DialogInterface.OnClickListener {

        /**
         * Kept so onClick can read the typed text and a Context once the button is pressed.
         */
        public final EditText codeInput;

        public OtpConfirmListener(EditText codeInput) {
            this.codeInput = codeInput;
        }

        public final void verifyCode(Context context, String vCode) {
            DeviceClock clock = new DeviceClock(context);
            // The generator combines the device clock, a step of 30 and a fixed secret, so the
            // expected code changes from one step to the next.
            TimeStep timeStep = new TimeStep(30L);
            TimeBasedOtp timeBasedOtp = new TimeBasedOtp(clock, timeStep, "OTP_SECRET_PLACEHOLDER");
            // Only an exact match with the current step's code opens the local config screen
            // (MoreInfoActivity). On any other input the dialog closes and nothing else happens.
            if (vCode.equals(timeBasedOtp.currentCode())) {
                context.startActivity(new Intent(context, MoreInfoActivity.class));
            }
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The Context comes from the input field, which was created with the tapped view's
            // context.
            Context context = codeInput.getContext();
            // The text is compared exactly as typed, with no trimming.
            String vCode = codeInput.getText().toString();
            verifyCode(context, vCode);
        }
    }
}
