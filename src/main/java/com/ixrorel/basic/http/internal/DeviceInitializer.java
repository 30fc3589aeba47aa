package com.ixrorel.basic.http.internal;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import appinfo.AppInfo;
import com.ixrorel.basic.bean.DeviceBean;
import com.ixrorel.basic.utils.MD5;
import device.NetworkType;
import app.store.AppStore;
import utils.DeviceHelper;
import utils.ScreenUtil;
import utils.WifiStateHelper;

import java.util.Locale;
import java.util.UUID;

/**
 * 设备数据初始化
 */
public class DeviceInitializer {

    /**
     * Reuses the stored "temp_did" so the id stays the same across launches. A new id is made only
     * when none is stored.
     */
    public void init(Context context) {
        DeviceBean deviceBean = NetworkType.device;
        // 填充临时设备号
        deviceBean.setDeviceId(AppStore.getInstance().getString2("temp_did", null));
        if (deviceBean.getDeviceId() == null) {
            // 填充设备号
            deviceBean.setDeviceId(MD5.encode(UUID.randomUUID().toString()));
            AppStore.getInstance().putString2("temp_did", deviceBean.getDeviceId());
        }
        fillDeviceInfo(context);
    }

    /**
     * 填充设备号以外的数据
     */
    public final void fillDeviceInfo(Context context) {
        // Writes into the shared NetworkType.device, which RequestHeaderBuilder signs on every
        // request. Also sets RequestHeaderBuilder.clientSession, which drives the "cs" header.
        WifiStateHelper wifiHelper = new WifiStateHelper();
        DeviceBean deviceBean = NetworkType.device;
        deviceBean.setWifiState(wifiHelper.getWifiState(context));
        DeviceHelper deviceHelper = new DeviceHelper();

        // 系统数据
        deviceBean.setLanguage(Locale.getDefault().getLanguage());
        deviceBean.setOsVersion(Build.VERSION.RELEASE);

        // 应用及硬件数据
        deviceBean.setAppVersion(AppInfo.versionName);
        deviceBean.setAppVersionCode(String.valueOf(AppInfo.versionCode));
        deviceBean.setBrand(Build.BRAND);
        deviceBean.setModel(Build.MODEL);
        deviceBean.setDeviceInfo(deviceHelper.getDeviceInfo(context));

        // 获取分辨率
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(context);
        deviceBean.setWidth(dm.widthPixels);
        deviceBean.setHeight(dm.heightPixels);

        // 获取客户端session
        RequestHeaderBuilder.clientSession = deviceHelper.getClientSession(context);
    }

    /**
     * 刷新设备信息
     */
    public void refreshDeviceInfo(Context context) {
        DeviceBean deviceBean = NetworkType.device;
        // Overwrites the id set by init. This value is not saved as "temp_did", so a later init
        // restores the stored id.
        deviceBean.setDeviceId(ScreenUtil.getDeviceId(context));
        deviceBean.setIdentifier(ScreenUtil.getIdentifier(context));
        fillDeviceInfo(context);
    }
}
