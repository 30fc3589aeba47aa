/*
 * Carries a user's status, user type and level as three ints, filled by Gson from the JSON keys of
 * the same names and copied through a Parcel.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户等级信息
 */
public class UserLevelBean implements Parcelable {
    @SerializedName("status")
    public int status;//状态
    @SerializedName("userType")
    public int userType;//用户类别
    @SerializedName("level")
    public int level;//等级

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public int getUserType() {
        return userType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Gson needs this constructor, and so do callers that fill the fields through the setters.
     */
    public UserLevelBean() {
    }

    /**
     * Reads status, then userType, then level, matching writeToParcel. All three are ints, so
     * swapping any two would silently exchange their values.
     */
    public UserLevelBean(Parcel in) {
        status = in.readInt();
        userType = in.readInt();
        level = in.readInt();
    }

    public static final Creator<UserLevelBean> CREATOR = new Creator<UserLevelBean>() {
        @Override
        public UserLevelBean createFromParcel(Parcel in) {
            return new UserLevelBean(in);
        }

        @Override
        public UserLevelBean[] newArray(int size) {
            return new UserLevelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(userType);
        dest.writeInt(level);
    }
}
