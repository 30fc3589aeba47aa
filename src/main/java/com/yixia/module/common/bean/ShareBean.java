/*
 * A mutable holder of four strings that can pass between components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order (title, detail, thumb, url), or values
 * land in the wrong fields. Any field may be null, since writeString and readString carry null
 * through.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share sends: title, thumbnail, text and link (url). The remote config holds the same shape as a
 * template, with ${title}-style placeholders.
 */
public class ShareBean implements Parcelable {

    private String title;

    private String detail;

    private String thumb;

    private String url;

    public ShareBean() {
    }

    /** 参数未使用 */
    public ShareBean(int ignored) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must be added at the same
     * position in both.
     */
    public ShareBean(Parcel in) {
        title = in.readString();
        detail = in.readString();
        thumb = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(thumb);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; newArray only allocates,
     * and its slots are null.
     */
    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };
}
