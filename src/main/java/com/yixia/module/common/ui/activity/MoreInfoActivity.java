/*
 * Developer screen that shows the device id, the distribution channel and a tag type, with
 * switches for flags kept in the BigDate part of UserManager's local config. onInitView reads
 * those flags into the switches and the tag label. Each change to a flag or to the tag is written
 * to the local config and saved through UserManager.save(). Three of the four static switch
 * handlers also post the updated BigDate object on the default EventBus. Clicks route to copying
 * the id, the tag dialog, an ARouter route or RemoteConfigActivity.
 */
package com.yixia.module.common.ui.activity;

import common.ChannelHelper;
import util.ScreenUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import org.greenrobot.eventbus.EventBus;

import com.ixrorel.basic.view.ToastUtil;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.yixia.module.common.core.BaseMvcActivity;
import com.yixia.module.common.ui.R;
import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.view.dialog.ButtonListDialog;
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo;

import listener.AdSwitchListener;
import listener.ConfigSwitchListener;
import listener.HeightSwitchListener;
import listener.LowSwitchListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import account.UserManager;

/**
 * Registered under this ARouter path so other code can open the screen by path through ARouter.
 */
@Route(path = "/common/develop")
public class MoreInfoActivity extends BaseMvcActivity {

    public KVWidget udidItem, tagItem;
    public SwitchCompat configSwitch;
    public SwitchMaterial lowSwitch;
    public SwitchMaterial heightSwitch;
    public SwitchMaterial adSwitch;

    @Override
    public int getContentView() {
        return R.layout.activity_more_info;
    }

    @Override
    public void onFindView() {
        udidItem = findViewById(R.id.item_udid);
        tagItem = findViewById(R.id.item_tag);
        configSwitch = findViewById(R.id.config_switch);
        lowSwitch = findViewById(R.id.config_bd_switch_low);
        heightSwitch = findViewById(R.id.config_bd_switch_height);
        adSwitch = findViewById(R.id.config_bd_switch_ad);
    }

    @Override
    public void onInitView() {
        // Shows the raw device id, unlike LogSettingActivity, which shows only a double hash of
        // it.
        udidItem.setContent(ScreenUtil.getDeviceId(context));
        configSwitch.setChecked(UserManager.getInstance().getLocalConfig().getBigDate().isConfigEnabled());
        // tagItem must already be bound by onFindView, because updateTagText writes to it.
        updateTagText();
        lowSwitch.setChecked(UserManager.getInstance().getLocalConfig().getBigDate().isLowEnabled());
        heightSwitch.setChecked(UserManager.getInstance().getLocalConfig().getBigDate().isHeightEnabled());
        adSwitch.setChecked(UserManager.getInstance().getLocalConfig().getBigDate().isAdEnabled());
    }

    @Override
    public void onSetListener() {
        configSwitch.setOnCheckedChangeListener(new ConfigSwitchListener(0));
        lowSwitch.setOnCheckedChangeListener(new LowSwitchListener(0));
        heightSwitch.setOnCheckedChangeListener(new HeightSwitchListener(0));
        adSwitch.setOnCheckedChangeListener(new AdSwitchListener(0));
    }

    @Override
    public boolean onInitData() {
        return true;
    }

    @Override
    public void onRequestData() {
        // loadChannel reads the channel through ChannelHelper and writes it into the tv_cs_tag
        // row.
        loadChannel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.item_udid) {
            copyUdid();
        } else if (v.getId() == R.id.item_ad) {
            // Opens the ad configuration screen through ARouter by path rather than by class.
            ARouter.getInstance().build("/home/config/ad")
                    .navigation();
        } else if (v.getId() == R.id.item_config) {
            startActivity(new Intent(this, RemoteConfigActivity.class));
        } else if (v.getId() == R.id.item_tag) {
            showTagDialog();
        }
    }

    public final void copyUdid() {
        // 复制udid
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text the udid row currently holds, which onInitView set to the device id;
        // "Label" is only the clip's description.
        ClipData clip = ClipData.newPlainText("Label", udidItem.getValue());
        clipboard.setPrimaryClip(clip);
        ToastUtil.showText(this, "已复制到剪切板");
    }


    public final void showTagDialog() {
        ButtonListDialog.ButtonListDialogBuilder builder = new ButtonListDialog.ButtonListDialogBuilder(this);
        // Button order defines the stored tag type: the index 0, 1 or 2 of the picked button is
        // saved as-is, and updateTagText maps it back to the same label.
        builder.buttons = new DialogButtonInfo[]{
                new DialogButtonInfo("线上"),
                new DialogButtonInfo("测试"),
                new DialogButtonInfo("准上线")
        };
        builder.cancelButton = new DialogButtonInfo("取消");
        builder.itemListener = (dialog, which) -> {
            // The dialog is dismissed first; then the choice is written to the config, saved, and
            // the label is refreshed from the saved value.
            dialog.dismiss();
            UserManager.getInstance().getLocalConfig().getBigDate().setTagType(which);
            UserManager.getInstance().save();
            updateTagText();
        };
        builder.create().show();
    }


    public final void updateTagText() {
        switch (UserManager.getInstance().getLocalConfig().getBigDate().getTagType()) {
            // Any tag type other than 0, 1 or 2 shows "未知".
            default:
                tagItem.setContent("未知");
                break;
            case 0:
                tagItem.setContent("线上");
                break;
            case 1:
                tagItem.setContent("测试");
                break;
            case 2:
                tagItem.setContent("准上线");
                break;
        }
    }

    public final void loadChannel() {
        KVWidget kvWidget = findViewById(R.id.tv_cs_tag);
        // A new ChannelHelper is created on each call, and the channel string is read with the
        // application context.
        ChannelHelper channelInfo = new ChannelHelper(0);
        kvWidget.setContent(channelInfo.getChannel(getApplicationContext()));

    }

    /**
     * This method is static and has the shape of
     * CompoundButton.OnCheckedChangeListener.onCheckedChanged. It saves the flag but, unlike the
     * other three handlers, posts no EventBus event.
     */
    public static void onConfigSwitchChanged(CompoundButton button, boolean isChecked) {
        UserManager.getInstance().getLocalConfig().getBigDate().setConfigEnabled(isChecked);
        UserManager.getInstance().save();
    }

    /**
     * The flag is changed and saved before the post, so a subscriber that reads the config sees
     * the new value.
     */
    public static void onLowSwitchChanged(CompoundButton button, boolean isChecked) {
        UserManager.getInstance().getLocalConfig().getBigDate().setLowEnabled(isChecked);
        UserManager.getInstance().save();
        // Broadcast the updated settings to subscribers
        EventBus.getDefault().post(UserManager.getInstance().getLocalConfig().getBigDate());
    }

    /**
     * Same flow as onLowSwitchChanged for the height flag: set it, save, then post the BigDate
     * object.
     */
    public static void onHeightSwitchChanged(CompoundButton button, boolean isChecked) {
        UserManager.getInstance().getLocalConfig().getBigDate().setHeightEnabled(isChecked);
        UserManager.getInstance().save();
        EventBus.getDefault().post(UserManager.getInstance().getLocalConfig().getBigDate());
    }

    /**
     * Same flow as onLowSwitchChanged for the ad flag: set it, save, then post the BigDate object.
     */
    public static void onAdSwitchChanged(CompoundButton button, boolean isChecked) {
        UserManager.getInstance().getLocalConfig().getBigDate().setAdEnabled(isChecked);
        UserManager.getInstance().save();
        EventBus.getDefault().post(UserManager.getInstance().getLocalConfig().getBigDate());
    }
}
