/*
 * Holds the basic description of one media item and passes it between Android components as a
 * Parcelable. Gson maps it from JSON keys with the same names as the fields. The fields are public
 * and also have getters and setters, except type, which can only be reached through the field.
 * writeToParcel and the Parcel constructor carry all fifteen fields in one fixed order, and
 * disableDownload, the only boolean, travels as an int.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fifteen fields, parceled in the same order by writeToParcel and the Parcel constructor. Several
 * neighbours share a type (three ints, two longs), so a swapped pair still reads without error but
 * lands in the wrong fields.
 */
public class MediaInfoBean implements Parcelable {

    /**
     * Uses the same key as the mediaId that ContentMediaBean maps to id, but it is stored as a
     * separate field here. Nothing in this class keeps the two equal.
     */
    @SerializedName("mediaId")
    public String mediaId;

    @SerializedName("userId")
    public String userId;

    @SerializedName("title")
    public String title;

    @SerializedName("summary")
    public String summary;

    /**
     * Kept as a long on both paths, and the Parcel writes and reads it with the long calls, 8
     * bytes each.
     */
    @SerializedName("duration")
    public long duration;

    @SerializedName("addTime")
    public long addTime;

    @SerializedName("rmdLabel")
    public String rmdLabel;

    @SerializedName("publicStatus")
    public int publicStatus;

    @SerializedName("auditStatus")
    public int auditStatus;

    @SerializedName("icon")
    public String icon;

    @SerializedName("payType")
    public int payType;

    /**
     * Gson sets this from a JSON boolean, and in the Parcel it becomes 1 or 0.
     */
    @SerializedName("disableDownload")
    public boolean disableDownload;

    @SerializedName("area")
    public String area;

    @SerializedName("ip")
    public String ip;

    /**
     * 2: shareable to the share platforms (the share sheet shows its platform row).
     */
    @SerializedName("type")
    public int type;

    public boolean isDisableDownload() {
        return disableDownload;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDisableDownload(boolean disableDownload) {
        this.disableDownload = disableDownload;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setRmdLabel(String rmdLabel) {
        this.rmdLabel = rmdLabel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public long getAddTime() {
        return addTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSummary() {
        return summary;
    }

    public long getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public String getIp() {
        return ip;
    }

    public String getRmdLabel() {
        return rmdLabel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPayType() {
        return payType;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Text fields go through writeString, which also accepts null, so any of them may be null
        // and is read back as null.
        parcel.writeString(this.mediaId);
        parcel.writeString(this.userId);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        // The two longs sit next to each other. Example: swapping them keeps the stream aligned
        // but a duration of 30 and an addTime of 1000 would read back as 1000 and 30.
        parcel.writeLong(this.duration);
        parcel.writeLong(this.addTime);
        parcel.writeString(this.rmdLabel);
        parcel.writeInt(this.publicStatus);
        parcel.writeInt(this.auditStatus);
        parcel.writeString(this.icon);
        parcel.writeInt(this.payType);
        // true is written as 1 and false as 0, taking one int slot like the neighbouring payType.
        parcel.writeInt(this.disableDownload ? 1 : 0);
        parcel.writeString(this.area);
        parcel.writeString(this.ip);
        // type is the last value, so anything appended after it must also be read after type in
        // the Parcel constructor.
        parcel.writeInt(this.type);
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public MediaInfoBean() {
    }

    /** 参数未使用 */
    public MediaInfoBean(int ignored) {
    }

    /**
     * Follows writeToParcel exactly: four strings, duration and addTime as longs, rmdLabel,
     * publicStatus, auditStatus, icon, payType, disableDownload, area, ip, type. Reading a written long
     * with readInt would misalign every later field.
     */
    public MediaInfoBean(Parcel parcel) {
        this.mediaId = parcel.readString();
        this.userId = parcel.readString();
        this.title = parcel.readString();
        this.summary = parcel.readString();
        this.duration = parcel.readLong();
        this.addTime = parcel.readLong();
        this.rmdLabel = parcel.readString();
        this.publicStatus = parcel.readInt();
        this.auditStatus = parcel.readInt();
        this.icon = parcel.readString();
        this.payType = parcel.readInt();
        // Only exactly 1 gives true. Any other value, including 2 or -1, gives false.
        this.disableDownload = parcel.readInt() == 1;
        this.area = parcel.readString();
        this.ip = parcel.readString();
        this.type = parcel.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the bean, including when
     * ContentMediaBean reads its info field.
     */
    public static final Creator<MediaInfoBean> CREATOR = new Creator<MediaInfoBean>() {
        @Override
        public MediaInfoBean createFromParcel(Parcel source) {
            return new MediaInfoBean(source);
        }

        @Override
        public MediaInfoBean[] newArray(int size) {
            return new MediaInfoBean[size];
        }
    };
}
