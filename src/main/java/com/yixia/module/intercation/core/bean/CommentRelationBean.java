/*
 * Carries a single liked flag for a comment, set from the JSON like key and flattened to a parcel
 * as one byte. The Parcel constructor reads that byte back with any nonzero value meaning true,
 * and CREATOR is how the framework rebuilds it inside a CommentBean.
 */
package com.yixia.module.intercation.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户是否对评论点赞
 */
public class CommentRelationBean implements Parcelable {


    @SerializedName("like")
    public boolean liked;

    public CommentRelationBean(Parcel in) {
        liked = in.readByte() != 0;
    }

    public static final Creator<CommentRelationBean> CREATOR = new Creator<CommentRelationBean>() {
        @Override
        public CommentRelationBean createFromParcel(Parcel in) {
            return new CommentRelationBean(in);
        }

        @Override
        public CommentRelationBean[] newArray(int size) {
            return new CommentRelationBean[size];
        }
    };

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public CommentRelationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single byte is the whole parcel form, so it must stay in step with the one readByte
        // in the constructor.
        dest.writeByte((byte) (liked ? 1 : 0));
    }
}
