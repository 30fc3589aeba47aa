/*
 * Records how another user relates to the current one as a numeric follow code and a block flag,
 * with isFollowing turning the code into a yes or no answer.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 用户和我的关系
 */
public class UserRelationBean implements Parcelable {
    @SerializedName("sourceFollow")
    public int sourceFollow; // 关注关系（1或2视为已关注）
    @Expose
    @SerializedName("black")
    public boolean black; //是否被拉黑

    public int getSourceFollow() {
        return sourceFollow;
    }

    public boolean isBlack() {
        return black;
    }

    /**
     * Codes 1 and 2 both count as following, and 0 or any other value counts as not following.
     */
    public boolean isFollowing() {
        return sourceFollow == 1 || sourceFollow == 2;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public void setSourceFollow(int sourceFollow) {
        this.sourceFollow = sourceFollow;
    }

    /**
     * Collapses a boolean back to a code: true stores 1 and false stores 0. A stored 2 becomes 1
     * after setSourceFollowed(true), and isFollowing still returns true.
     */
    public void setSourceFollowed(boolean sourceFollow) {
        this.sourceFollow = sourceFollow ? 1 : 0;
    }

    public UserRelationBean() {
    }

    public UserRelationBean(Parcel in) {
        sourceFollow = in.readInt();
        black = in.readByte() != 0;
    }

    public static final Creator<UserRelationBean> CREATOR = new Creator<UserRelationBean>() {
        @Override
        public UserRelationBean createFromParcel(Parcel in) {
            return new UserRelationBean(in);
        }

        @Override
        public UserRelationBean[] newArray(int size) {
            return new UserRelationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceFollow);
        dest.writeByte((byte) (black ? 1 : 0));
    }
}
