/*
 * Shows and edits logging settings: a hashed device identifier, the current log level, and the
 * remote log server address and port. onFindView binds the widgets, and onInitView then fills them
 * from Logger.level and the local config held by UserManager. Picking a level in the dialog goes
 * through setLogLevel, which updates the label, the live Logger.level and a stored copy. The save
 * button goes through saveLogServer, which connects before it stores anything.
 */
package com.yixia.module.common.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import app.store.AppStore;

import com.ixrorel.basic.utils.MD5;
import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.core.BaseMvcActivity;
import com.yixia.module.common.core.controller.LogController;
import com.yixia.module.common.ui.R;
import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.view.dialog.ButtonListDialog;
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo;

import log.Logger;

import remotelog.LogServerClient;

import account.UserManager;

import util.ScreenUtil;

public class LogSettingActivity extends BaseMvcActivity {

    public KVWidget idWidget, levelWidget;
    public EditText addressInput, portInput;

    /**
     * Index order matters: position i is both the label shown when Logger.level == i and the value
     * setLogLevel stores when the i-th dialog button is picked.
     */
    public final String[] levelNames = {"全部", "开发", "信息", "警告", "错误", "崩溃", "关闭"};

    @Override
    public int getContentView() {
        return R.layout.activity_log_setting;
    }

    @Override
    public void onFindView() {
        idWidget = findViewById(R.id.tv_id);
        levelWidget = findViewById(R.id.channel_tv);
        addressInput = findViewById(R.id.input_address);
        portInput = findViewById(R.id.input_port);
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public boolean onInitData() {
        return true;
    }

    @Override
    public void onRequestData() {

    }

    @Override
    public void onInitView() {
        // The device id is MD5-hashed, the fixed suffix is appended, and the result is hashed
        // again, so the raw device id is never shown on this screen.
        idWidget.setContent(MD5.encode(MD5.encode(ScreenUtil.getDeviceId(context)) + "123321"));
        levelWidget.setContent(levelNames[Logger.level]);
        addressInput.setText(UserManager.getInstance().getLocalConfig().getLogAddress());
        portInput.setText(String.valueOf(UserManager.getInstance().getLocalConfig().getLogPort()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.channel_tv) {
            DialogButtonInfo[] buttons = new DialogButtonInfo[levelNames.length];
            for (int i = 0; i < levelNames.length; i++) {
                buttons[i] = new DialogButtonInfo(levelNames[i]);
            }
            ButtonListDialog.ButtonListDialogBuilder builder = new ButtonListDialog.ButtonListDialogBuilder(context);
            builder.buttons = buttons;
            // The red cancel entry is set apart from buttons, so the indexes passed to
            // itemListener line up with levelNames.
            builder.cancelButton = new DialogButtonInfo("取消", false, 0, Color.RED);
            builder.itemListener = (dialog, which) -> {
                setLogLevel(which);
            };
            builder.create().show();
        } else if (v.getId() == R.id.btn_ok) {
            // The button is disabled before the upload starts so repeated taps can't start another
            // upload; nothing in this class turns it back on.
            v.setClickable(false);
            v.setEnabled(false);
            LogController.getInstance(getApplicationContext())
                    .uploadLogs(this, "USER");
        } else if (v.getId() == R.id.btn_save) {
            saveLogServer();
        }
    }


    public final void setLogLevel(int which) {
        // A negative index, such as -1, leaves the level, the label and the stored value
        // unchanged.
        if (which < 0) {
            return;
        }
        levelWidget.setContent(levelNames[which]);
        Logger.level = which;
        // The level is stored under the "log_level" key in AppStore as well as in the in-memory
        // Logger.level.
        AppStore.getInstance().putInt("log_level", which);
    }

    public final void saveLogServer() {
        // If either field is empty, the method returns quietly, with no toast and no connect
        // attempt.
        if (addressInput.getText().length() == 0
                || portInput.getText().length() == 0) {
            return;
        }
        String address = addressInput.getText().toString();
        try {
            // A non-numeric port throws NumberFormatException here, and the method ends in the
            // failure toast.
            int port = Integer.parseInt(portInput.getText().toString());
            // Address and port are saved only after the port parses and connect returns; if either
            // throws, the stored values stay as they were and the failure toast is shown.
            LogServerClient.getInstance().connect(address, port);
            UserManager.getInstance().getLocalConfig().setLogAddress(address);
            UserManager.getInstance().getLocalConfig().setLogPort(port);
            UserManager.getInstance().save();
            ToastUtil.showText(context, "设置成功");
        } catch (Exception e) {
            ToastUtil.showText(context, "设置失败");
        }
    }
}
