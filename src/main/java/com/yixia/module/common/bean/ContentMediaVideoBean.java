/*
 * Extends the content item with a video bean and a detail cover. Gson maps both from JSON, and
 * they are parcelled after all fields of ContentMediaBean.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ContentMediaVideoBean extends ContentMediaBean {

    @SerializedName("video")
    public MediaVideoBean video;
    @SerializedName("detailCover")
    public CoverBean detailCover;

    public ContentMediaVideoBean() {
    }

    /** 参数未使用 */
    public ContentMediaVideoBean(int ignored) {
    }

    public MediaVideoBean getVideo() {
        return video;
    }

    public CoverBean getDetailCover() {
        return detailCover;
    }

    public void setVideo(MediaVideoBean video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDetailCover(CoverBean detailCover) {
        this.detailCover = detailCover;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass block must come first, because the Parcel constructor below calls
        // super(parcel) before it reads video and detailCover.
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.video, flags);
        parcel.writeParcelable(this.detailCover, flags);
    }

    public ContentMediaVideoBean(Parcel parcel) {
        super(parcel);
        // Reads video and then detailCover, in the order writeToParcel wrote them after the
        // superclass fields.
        this.video = parcel.readParcelable(MediaVideoBean.class.getClassLoader());
        this.detailCover = parcel.readParcelable(CoverBean.class.getClassLoader());
    }
    /**
     * Hides the superclass CREATOR, so a parcel that holds this class name rebuilds a
     * ContentMediaVideoBean with both extra fields.
     */
    public static final Creator<ContentMediaVideoBean> CREATOR = new Creator<ContentMediaVideoBean>() {
        @Override
        public ContentMediaVideoBean createFromParcel(Parcel source) {
            return new ContentMediaVideoBean(source);
        }

        @Override
        public ContentMediaVideoBean[] newArray(int size) {
            return new ContentMediaVideoBean[size];
        }
    };
}
