/*
 * Holds a comment's reply count and like count, mapped from the replyNum and likeNum keys, and
 * flattens them to a parcel as two longs. Reading has to take replyNum before likeNum to match
 * writeToParcel; if either side swaps the order, the two counts are exchanged without any error.
 */
package com.yixia.module.intercation.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommentStatsBean implements Parcelable {

    /** 当前评论下的子评论数 */
    @SerializedName("replyNum")
    public long replyNum;

    /** 点赞数 */
    @SerializedName("likeNum")
    public long likeNum;

    /**
     * Both values are longs, so the read order alone tells them apart.
     */
    public CommentStatsBean(Parcel in) {
        replyNum = in.readLong();
        likeNum = in.readLong();
    }

    public static final Creator<CommentStatsBean> CREATOR = new Creator<CommentStatsBean>() {
        @Override
        public CommentStatsBean createFromParcel(Parcel in) {
            return new CommentStatsBean(in);
        }

        @Override
        public CommentStatsBean[] newArray(int size) {
            return new CommentStatsBean[size];
        }
    };

    public long getReplyNum() {
        return replyNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * Both counts stay 0 until Gson or the setters assign them.
     */
    public CommentStatsBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(replyNum);
        dest.writeLong(likeNum);
    }
}
