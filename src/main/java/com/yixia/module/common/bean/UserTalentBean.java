/*
 * Holds a user's verification details: a type read from the JSON key v, a text, an icon string and
 * a status, all carried through a Parcel.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

/**
 * 用户达人认证信息
 */
public class UserTalentBean implements Parcelable {
    @SerializedName("v")
    public int verifiedType; //认证类型
    @SerializedName("signedInfo")
    public String signedInfo; //认证信息
    @SerializedName("icon")
    public String icon; //认证图标
    @SerializedName("status")
    public int status;//认证状态

    public String getSignedInfo() {
        return signedInfo;
    }

    public String getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
    }

    public int getVerifiedType() {
        return verifiedType;
    }

    public void setSignedInfo(String signedInfo) {
        this.signedInfo = signedInfo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerifiedType(int verifiedType) {
        this.verifiedType = verifiedType;
    }

    public UserTalentBean() {
    }

    /**
     * Reads status first, then verifiedType, then the two strings. This matches writeToParcel
     * rather than declaration order, in which verifiedType comes first.
     */
    public UserTalentBean(Parcel in) {
        status = in.readInt();
        verifiedType = in.readInt();
        // Either string may be null, because a Parcel writes and reads a null String as null.
        signedInfo = in.readString();
        icon = in.readString();
    }

    public static final Creator<UserTalentBean> CREATOR = new Creator<UserTalentBean>() {
        @Override
        public UserTalentBean createFromParcel(Parcel in) {
            return new UserTalentBean(in);
        }

        @Override
        public UserTalentBean[] newArray(int size) {
            return new UserTalentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(verifiedType);
        dest.writeString(signedInfo);
        dest.writeString(icon);
    }

    /**
     * Source retention drops this annotation type from compiled classes, while its int constants
     * 0, 1 and 2 can still be referenced directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TalentFlags {
        int FLAG_0 = 0;
        int FLAG_1 = 1;
        int FLAG_2 = 2;
    }
}
