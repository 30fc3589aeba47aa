package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share sends: title, text, image and link. The remote config holds the same shape as a
 * template, with ${title}-style placeholders.
 */
public class ShareBean implements Parcelable {

    private String title;

    private String desc;

    private String image;

    private String link;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ShareBean(Parcel in) {
        title = in.readString();
        desc = in.readString();
        image = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(image);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
