/*
 * Fills the shared NetworkType.device bean. RequestHeaderBuilder reads that bean fresh each time
 * it signs a request. init reuses the device id stored under "temp_did" in AppStore, or creates
 * and stores one, then calls fillDeviceInfo. refreshDeviceInfo instead takes both ids from
 * ScreenUtil and then also calls fillDeviceInfo. fillDeviceInfo sets network, locale, OS, app,
 * hardware and screen fields, and it also writes RequestHeaderBuilder.clientSession, so headers
 * built before it runs carry no cs header.
 */
package com.ixrorel.basic.http.internal;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import appinfo.AppInfo;
import com.ixrorel.basic.bean.DeviceBean;
import com.ixrorel.basic.utils.MD5;
import network.NetworkType;
import app.store.AppStore;
import utils.DeviceHelper;
import network.WifiStateHelper;
import util.ScreenUtil;

import java.util.Locale;
import java.util.UUID;

/**
 * 设备数据初始化
 */
public class DeviceInitializer {

    /** 参数未使用 */
    public DeviceInitializer(int ignored) {
    }

    public void init(Context context) {
        DeviceBean deviceBean = NetworkType.device;
        // 填充临时设备号
        deviceBean.setDeviceId(AppStore.getInstance().getString("temp_did", null));
        // A new id is made only when none was stored: a random UUID is passed through MD5.encode
        // and saved, so later launches reuse that same value.
        if (deviceBean.getDeviceId() == null) {
            // 填充设备号
            deviceBean.setDeviceId(MD5.encode(UUID.randomUUID().toString()));
            AppStore.getInstance().putString("temp_did", deviceBean.getDeviceId());
        }
        fillDeviceInfo(context);
    }

    /**
     * 填充设备号以外的数据
     */
    public final void fillDeviceInfo(Context context) {
        // Writes into the one shared bean rather than a copy, so every field set here shows up in
        // the next signed request.
        DeviceBean deviceBean = NetworkType.device;
        deviceBean.setNetwork(WifiStateHelper.getNetworkType(context));
        DeviceHelper deviceHelper = new DeviceHelper();

        // 系统数据
        deviceBean.setLanguage(Locale.getDefault().getLanguage());
        deviceBean.setSystemVersion(Build.VERSION.RELEASE);

        // 应用及硬件数据
        deviceBean.setAppVersion(AppInfo.versionName);
        deviceBean.setBuildVersion(String.valueOf(AppInfo.versionCode));
        deviceBean.setBrand(Build.BRAND);
        deviceBean.setModel(Build.MODEL);
        deviceBean.setDeviceName(deviceHelper.getDeviceInfo(context));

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
        // This overwrites the id that init set, but it is not saved under temp_did, so a later
        // init call reads the stored id back.
        deviceBean.setDeviceId(ScreenUtil.getDeviceId(context));
        deviceBean.setAndroidId(ScreenUtil.getIdentifier(context));
        fillDeviceInfo(context);
    }
}
