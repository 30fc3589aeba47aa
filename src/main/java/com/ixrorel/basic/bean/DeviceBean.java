/*
 * Holds a snapshot of device, app, location and session attributes and converts it to two formats.
 * Gson turns it into JSON whose keys come from the @SerializedName values, not the field names.
 * Parcelable lets it be passed between Android components. Setters and getters are plain field
 * access, with one exception: setDeviceName stores a Base64 form of its argument. toString stamps
 * requestTime before serializing. writeToParcel and the Parcel constructor must handle the fields
 * in the same order and with the same types.
 */
package com.ixrorel.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.ixrorel.basic.gson.GsonUtil;

import com.google.gson.annotations.SerializedName;

public class DeviceBean implements Parcelable {
    // 设备id
    @SerializedName("did")
    public String deviceId;
    // 设备名称（Base64编码）
    @SerializedName("dname")
    public String deviceName;
    // 机型
    @SerializedName("dm")
    public String model;
    // 安卓id
    @SerializedName("daid")
    public String androidId;
    // 设备号
    @SerializedName("imei")
    public String imei;
    /**
     * The JSON key is "oaid" while the Java field is openId; Gson writes and reads only the
     * annotated key.
     */
    @SerializedName("oaid")
    public String openId;
    // 分辨率：宽度
    @SerializedName("dw")
    public int width;
    // 分辨率：高度
    @SerializedName("dh")
    public int height;
    // 语言
    @SerializedName("sl")
    public String language;
    // 手机制造商
    @SerializedName("hm")
    public String manufacturer;
    // 手机品牌
    @SerializedName("ht")
    public String brand;
    // 网络类型
    @SerializedName("network")
    public int network;
    // 运营商
    @SerializedName("carrier")
    public int carrier;
    // cpu型号
    @SerializedName("cpu")
    public String cpu;
    // CpuId
    @SerializedName("cpuid")
    public String cpuId;
    // 操作系统名
    @SerializedName("os")
    public String osName = "android";
    /**
     * The ABI string is sent under the short key "ab".
     */
    @SerializedName("ab")
    public String abi;
    // APP渠道
    @SerializedName("channel")
    public String channel;
    // APP版本号
    @SerializedName("av")
    public String appVersion;
    // OS系统版本
    @SerializedName("sv")
    public String systemVersion;
    // Android构建版本
    @SerializedName("bv")
    public String buildVersion;
    // 分辨率dpi
    @SerializedName("dpi")
    public int dpi;
    // 经度
    @SerializedName("lon")
    public double longitude;
    // 纬度
    @SerializedName("lag")
    public double latitude;
    /**
     * The token travels under the key "ak" in JSON and is the last value written to a Parcel.
     */
    @SerializedName("ak")
    public String accessToken;
    /**
     * Each toString call overwrites this, so a value passed to setRequestTime appears in the JSON
     * only if no toString call comes between the set and a read of the field.
     */
    @SerializedName("rt")
    public long requestTime;
    @SerializedName("sdkid")
    public String sdkId;

    /**
     * The no-arg constructor leaves osName as "android", the numeric fields at 0 and the other
     * strings null.
     */
    public DeviceBean() {
    }

    public String getImei() {
        return imei;
    }

    public String getLanguage() {
        return language;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public int getNetwork() {
        return network;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOsName() {
        return osName;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getSdkId() {
        return sdkId;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAbi() {
        return abi;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only strings and primitives, with no file
        // descriptors.
        return 0;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public String getBrand() {
        return brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        // A null or empty argument returns early and keeps whatever name was stored before, so
        // this setter cannot clear the field.
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        // getBytes() uses the platform default charset, and NO_WRAP keeps the output on one line.
        // For example, "Pixel" is stored as "UGl4ZWw=".
        this.deviceName = Base64.encodeToString(deviceName.getBytes(), Base64.NO_WRAP);
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getCarrier() {
        return carrier;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getChannel() {
        return channel;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getCpu() {
        return cpu;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCpuId() {
        return cpuId;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    @NonNull
    @Override
    public String toString() {
        // Turning the bean into a string mutates it, for example through logging or string
        // concatenation. Each call records the current epoch milliseconds as requestTime.
        requestTime = System.currentTimeMillis();
        // The output includes every annotated field. deviceName appears in its Base64 form and
        // osName appears as currently set.
        return GsonUtil.INSTANCE.getGson().toJson(this);
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a wire contract with the Parcel constructor. If you add, remove or
        // reorder a field here, you must make the same change there, or every later read gets the
        // wrong value or type.
        dest.writeString(this.deviceId);
        // The stored value is already Base64-encoded, so the Parcel carries the encoded name, not
        // the original text.
        dest.writeString(this.deviceName);
        dest.writeString(this.language);
        dest.writeString(this.systemVersion);
        dest.writeString(this.osName);
        dest.writeString(this.appVersion);
        dest.writeString(this.buildVersion);
        dest.writeString(this.model);
        dest.writeString(this.androidId);
        dest.writeInt(this.network);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.channel);
        dest.writeString(this.imei);
        dest.writeString(this.sdkId);
        dest.writeString(this.openId);
        dest.writeString(this.brand);
        dest.writeString(this.manufacturer);
        dest.writeInt(this.carrier);
        dest.writeString(this.cpu);
        dest.writeString(this.cpuId);
        dest.writeInt(this.dpi);
        dest.writeString(this.abi);
        // requestTime goes out as a long. The constructor must read it with readLong at the same
        // position so that the following accessToken string stays aligned.
        dest.writeLong(this.requestTime);
        dest.writeString(this.accessToken);
    }

    /**
     * Returns the Base64-encoded name stored by setDeviceName, not the text that was passed in.
     */
    public String getDeviceName() {
        return deviceName;
    }

    public int getDpi() {
        return dpi;
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. It assigns fields
     * directly, so deviceName is not passed through setDeviceName and is not encoded a second
     * time.
     */
    public DeviceBean(Parcel in) {
        this.deviceId = in.readString();
        this.deviceName = in.readString();
        this.language = in.readString();
        this.systemVersion = in.readString();
        // The value read here replaces the "android" default, even when the sender's osName was
        // null.
        this.osName = in.readString();
        this.appVersion = in.readString();
        this.buildVersion = in.readString();
        this.model = in.readString();
        this.androidId = in.readString();
        this.network = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.channel = in.readString();
        this.imei = in.readString();
        this.sdkId = in.readString();
        this.openId = in.readString();
        this.brand = in.readString();
        this.manufacturer = in.readString();
        this.carrier = in.readInt();
        this.cpu = in.readString();
        this.cpuId = in.readString();
        this.dpi = in.readInt();
        this.abi = in.readString();
        this.requestTime = in.readLong();
        this.accessToken = in.readString();
    }

    /**
     * The Android framework finds this static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel source) {
            return new DeviceBean(source);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            // Returns an array of nulls with the requested length for the framework to fill.
            return new DeviceBean[size];
        }
    };
}
