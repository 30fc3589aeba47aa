/*
 * Holds a user's counters for fans, follows, works, collections, likes, plays, comments, replies,
 * subscriptions and likes received, filled by Gson and copied through a Parcel. The fields are
 * declared below the accessors. writeToParcel and the Parcel constructor move them in the same
 * sequence, and mediaNum is the only int among longs.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户相关的统计
 */
public class UserStatsBean implements Parcelable {

    /**
     * Gson uses this constructor to create an instance before it fills the counters.
     */
    public UserStatsBean() {
    }

    public long getAnswerNum() {
        return answerNum;
    }

    public long getCollectNum() {
        return collectNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public long getFollowNum() {
        return followNum;
    }

    public long getLikesReceivedNum() {
        return likesReceivedNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public long getMediaCommentNum() {
        return mediaCommentNum;
    }

    public int getMediaNum() {
        return mediaNum;
    }

    public long getMediaPlayNum() {
        return mediaPlayNum;
    }

    public long getSubscribeNum() {
        return subscribeNum;
    }

    public void setAnswerNum(long answerNum) {
        this.answerNum = answerNum;
    }

    public void setCollectNum(long collectNum) {
        this.collectNum = collectNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public void setLikesReceivedNum(long likesReceivedNum) {
        this.likesReceivedNum = likesReceivedNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setMediaCommentNum(long mediaCommentNum) {
        this.mediaCommentNum = mediaCommentNum;
    }

    public void setMediaNum(int mediaNum) {
        this.mediaNum = mediaNum;
    }

    public void setMediaPlayNum(long mediaPlayNum) {
        this.mediaPlayNum = mediaPlayNum;
    }

    public void setSubscribeNum(long subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    /**
     * The counters are long fields, so values beyond the int range are kept; mediaNum alone is an
     * int.
     */
    @SerializedName("fansNum")
    public long fansNum;//用户粉丝数量
    @SerializedName("followNum")
    public long followNum;//用户关注数量
    @SerializedName("mediaNum")
    public int mediaNum;//用户作品数量
    @SerializedName("collectNum")
    public long collectNum;//用户收藏作品数量
    @SerializedName("likeNum")
    public long likeNum;//用户喜欢的作品的数量
    @SerializedName("mediaPlayNum")
    public long mediaPlayNum;//作品播放数量
    @SerializedName("mediaCommentNum")
    public long mediaCommentNum;//作品评论数量
    @SerializedName("answerNum")
    public long answerNum;//回复数量
    @SerializedName("subscribeNum")
    public long subscribeNum;//订阅数量
    /**
     * The JSON key getLikeNum fills likesReceivedNum, not likeNum. likeNum comes from the key
     * likeNum, so the two are separate counts.
     */
    @SerializedName("getLikeNum")
    public long likesReceivedNum;//用户收获的喜欢数量

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine longs and one int in the third position. The constructor must read the same
     * types in the same places, because reading a long where an int was written misaligns every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(fansNum);
        dest.writeLong(followNum);
        dest.writeInt(mediaNum);
        dest.writeLong(collectNum);
        dest.writeLong(likeNum);
        dest.writeLong(mediaPlayNum);
        dest.writeLong(mediaCommentNum);
        dest.writeLong(answerNum);
        dest.writeLong(subscribeNum);
        dest.writeLong(likesReceivedNum);
    }

    public UserStatsBean(Parcel in) {
        fansNum  = in.readLong();
        followNum  = in.readLong();
        // readInt here matches the writeInt used for mediaNum.
        mediaNum  = in.readInt();
        collectNum  = in.readLong();
        likeNum  = in.readLong();
        mediaPlayNum  = in.readLong();
        mediaCommentNum  = in.readLong();
        answerNum  = in.readLong();
        subscribeNum  = in.readLong();
        likesReceivedNum  = in.readLong();
    }

    /**
     * Rebuilds stats through the Parcel constructor, while newArray only allocates empty slots.
     */
    public static final Creator<UserStatsBean> CREATOR = new Creator<UserStatsBean>() {
        @Override
        public UserStatsBean createFromParcel(Parcel in) {
            return new UserStatsBean(in);
        }

        @Override
        public UserStatsBean[] newArray(int size) {
            return new UserStatsBean[size];
        }
    };
}
