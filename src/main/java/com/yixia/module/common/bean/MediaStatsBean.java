/*
 * Holds eight counters for one media item, such as plays, comments and likes. Gson maps them from
 * keys that match the field names, and they are parcelled as eight longs in declaration order.
 * Every field is a long, so writeToParcel and the Parcel constructor can only be checked against
 * each other by order, not by type.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaStatsBean implements Parcelable {

    /**
     * A key that is absent from the JSON leaves the field at 0, so zero can mean either no plays
     * or no data.
     */
    @SerializedName("playNum")
    public long playNum;

    @SerializedName("commentNum")
    public long commentNum;

    @SerializedName("collectNum")
    public long collectNum;

    @SerializedName("likeNum")
    public long likeNum;

    @SerializedName("shareNum")
    public long shareNum;

    @SerializedName("upNum")
    public long upNum;

    @SerializedName("themeCollectNum")
    public long themeCollectNum;

    @SerializedName("themeVideoNum")
    public long themeVideoNum;

    public void setThemeCollectNum(long themeCollectNum) {
        this.themeCollectNum = themeCollectNum;
    }

    public void setThemeVideoNum(long themeVideoNum) {
        this.themeVideoNum = themeVideoNum;
    }

    public void setUpNum(long upNum) {
        this.upNum = upNum;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public long getCollectNum() {
        return collectNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getPlayNum() {
        return playNum;
    }

    public long getShareNum() {
        return shareNum;
    }

    public long getThemeCollectNum() {
        return themeCollectNum;
    }

    public long getThemeVideoNum() {
        return themeVideoNum;
    }

    public long getUpNum() {
        return upNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public void setCollectNum(long collectNum) {
        this.collectNum = collectNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written in declaration order. Because every value is a long, a swap here or in the
        // constructor raises no error: 10 comments and 3 likes would read back as 3 comments and
        // 10 likes.
        parcel.writeLong(this.playNum);
        parcel.writeLong(this.commentNum);
        parcel.writeLong(this.collectNum);
        parcel.writeLong(this.likeNum);
        parcel.writeLong(this.shareNum);
        parcel.writeLong(this.upNum);
        parcel.writeLong(this.themeCollectNum);
        parcel.writeLong(this.themeVideoNum);
    }
    public void setPlayNum(long playNum) {
        this.playNum = playNum;
    }
    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public MediaStatsBean() {
    }

    /**
     * Eight readLong calls match the eight writes, so adding a counter needs one more call at the
     * same position on both sides.
     */
    public MediaStatsBean(Parcel parcel) {
        this.playNum = parcel.readLong();
        this.commentNum = parcel.readLong();
        this.collectNum = parcel.readLong();
        this.likeNum = parcel.readLong();
        this.shareNum = parcel.readLong();
        this.upNum = parcel.readLong();
        this.themeCollectNum = parcel.readLong();
        this.themeVideoNum = parcel.readLong();
    }

    /**
     * Android looks up this CREATOR when ContentMediaBean reads its stats field.
     */
    public static final Creator<MediaStatsBean> CREATOR = new Creator<MediaStatsBean>() {
        @Override
        public MediaStatsBean createFromParcel(Parcel source) {
            return new MediaStatsBean(source);
        }

        @Override
        public MediaStatsBean[] newArray(int size) {
            return new MediaStatsBean[size];
        }
    };
}
