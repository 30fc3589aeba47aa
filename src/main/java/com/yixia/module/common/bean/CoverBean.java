/*
 * Holds up to four image URLs for one cover and answers each size request with the first non-null
 * URL in a fixed fallback order. Gson reads this type through CoverBeanAdapter rather than by
 * field names. The Parcel form stores the four raw fields, so a missing size stays null after a
 * round trip and is only filled when a getter is called.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import adapter.CoverBeanAdapter;

@JsonAdapter(CoverBeanAdapter.class)
public class CoverBean implements Parcelable {
    public String url;
    public String thumbUrl;
    public String coverUrl;
    public String largeUrl;

    // Each getter falls back to the other sizes when its own one is missing.
    public String getUrl() {
        // The order is url, largeUrl, thumbUrl, coverUrl. Only null counts as missing, so an empty
        // string is returned as is. Example: url and largeUrl are null, thumbUrl is "t" and
        // coverUrl is "c", so this returns "t".
        if (this.url != null) {
            return this.url;
        } else if (this.largeUrl != null) {
            return this.largeUrl;
        } else if (this.thumbUrl != null) {
            return this.thumbUrl;
        }
        return this.coverUrl;
    }

    /**
     * The order is thumbUrl, largeUrl, coverUrl, url.
     */
    public String getThumbUrl() {
        if (this.thumbUrl != null) {
            return this.thumbUrl;
        } else if (this.largeUrl != null) {
            return this.largeUrl;
        } else if (this.coverUrl != null) {
            return this.coverUrl;
        }
        return this.url;
    }

    /**
     * The order is coverUrl, thumbUrl, largeUrl, url. With the example above, this returns "c".
     */
    public String getCoverUrl() {
        if (this.coverUrl != null) {
            return this.coverUrl;
        } else if (this.thumbUrl != null) {
            return this.thumbUrl;
        } else if (this.largeUrl != null) {
            return this.largeUrl;
        }
        return this.url;
    }

    public String getLargeUrl() {
        if (this.largeUrl != null) {
            return this.largeUrl;
        } else if (this.thumbUrl != null) {
            return this.thumbUrl;
        } else if (this.coverUrl != null) {
            return this.coverUrl;
        }
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the raw fields, not the getter results. Reading the public fields directly also
        // skips the fallback.
        parcel.writeString(this.url);
        parcel.writeString(this.thumbUrl);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.largeUrl);
    }
    /**
     * Fills all four sizes with the same URL, so every getter returns it.
     */
    public CoverBean(String url) {
        this.url = url;
        this.thumbUrl = url;
        this.coverUrl = url;
        this.largeUrl = url;
    }
    public CoverBean(String url, String thumbUrl, String coverUrl, String largeUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.coverUrl = coverUrl;
        this.largeUrl = largeUrl;
    }

    public CoverBean() {

    }

    public CoverBean(Parcel parcel) {
        this.url = parcel.readString();
        this.thumbUrl = parcel.readString();
        this.coverUrl = parcel.readString();
        this.largeUrl = parcel.readString();
    }

    public static final Creator<CoverBean> CREATOR = new Creator<CoverBean>() {
        @Override
        public CoverBean createFromParcel(Parcel source) {
            return new CoverBean(source);
        }

        @Override
        public CoverBean[] newArray(int size) {
            return new CoverBean[size];
        }
    };
}
