/*
 * Carries a token string and a phone-binding flag. Gson maps both, and the Parcel form is the
 * string followed by an int of 1 or 0.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberTokenBean implements Parcelable {

    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("isBindPhone")
    public boolean bindPhone;

    public String getToken() {
        return token;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.token);
        parcel.writeInt(this.bindPhone ? 1 : 0);
    }
    public MemberTokenBean() {
    }

    public MemberTokenBean(Parcel parcel) {
        this.token = parcel.readString();
        // Only an int of exactly 1 reads back as true.
        this.bindPhone = parcel.readInt() == 1;
    }

    public static final Creator<MemberTokenBean> CREATOR = new Creator<MemberTokenBean>() {
        @Override
        public MemberTokenBean createFromParcel(Parcel source) {
            return new MemberTokenBean(source);
        }

        @Override
        public MemberTokenBean[] newArray(int size) {
            return new MemberTokenBean[size];
        }
    };
}
