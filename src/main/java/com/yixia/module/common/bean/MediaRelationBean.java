/*
 * Holds four boolean flags (collect, like, watchLater, themeCollect) and the int up for one media
 * item. Gson maps the fields, and the Parcel form writes each field as one int.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaRelationBean implements Parcelable {

    @Expose
    @SerializedName("collect")
    public boolean collect;

    @Expose
    @SerializedName("like")
    public boolean like;

    @Expose
    @SerializedName("watchLater")
    public boolean watchLater;

    @Expose
    @SerializedName("up")
    public int up;

    @Expose
    @SerializedName("themeCollect")
    public boolean themeCollect;

    public int getUp() {
        return up;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isLike() {
        return like;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isThemeCollect() {
        return themeCollect;
    }

    public boolean isWatchLater() {
        return watchLater;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setThemeCollect(boolean themeCollect) {
        this.themeCollect = themeCollect;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public void setWatchLater(boolean watchLater) {
        this.watchLater = watchLater;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each boolean becomes 1 or 0. up is written as its own int between watchLater and
        // themeCollect, so the stream is five ints in field order.
        parcel.writeInt(this.collect ? 1 : 0);
        parcel.writeInt(this.like ? 1 : 0);
        parcel.writeInt(this.watchLater ? 1 : 0);
        parcel.writeInt(this.up);
        parcel.writeInt(this.themeCollect ? 1 : 0);
    }
    public MediaRelationBean() {
    }

    public MediaRelationBean(Parcel parcel) {
        // A boolean is true only for exactly 1. The reads follow the write order, and a misplaced
        // up would turn a count such as 5 into false.
        this.collect = parcel.readInt() == 1;
        this.like = parcel.readInt() == 1;
        this.watchLater = parcel.readInt() == 1;
        this.up = parcel.readInt();
        this.themeCollect = parcel.readInt() == 1;
    }

    public static final Creator<MediaRelationBean> CREATOR = new Creator<MediaRelationBean>() {
        @Override
        public MediaRelationBean createFromParcel(Parcel source) {
            return new MediaRelationBean(source);
        }

        @Override
        public MediaRelationBean[] newArray(int size) {
            return new MediaRelationBean[size];
        }
    };
}
