/*
 * Holds one content item as Gson maps it from JSON keys such as mediaId, smId and basic, and
 * carries it between Android components as a Parcelable. Four scalar fields are stored directly.
 * Eight nested beans go through writeParcelable, so each nested type parcels itself. writeToParcel
 * and the Parcel constructor must keep the same field order. ContentMediaVideoBean extends this
 * layout by appending its own fields after the ones written here.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContentMediaBean implements Parcelable {
    /**
     * The JSON key mediaId lands in id, and the getter and setter use the field name rather than
     * the key.
     */
    @SerializedName("mediaId")
    private String id;
    @SerializedName("smId")
    private String shareId;
    @SerializedName("type")
    private int type;
    @SerializedName("impressionId")
    private String impressionId;
    @SerializedName("basic")
    private MediaInfoBean info;
    @SerializedName("cover")
    private CoverBean cover;
    @SerializedName("stats")
    private MediaStatsBean stats;
    @SerializedName("relation")
    private MediaRelationBean relation;
    @SerializedName("user")
    private UserBean user;
    @SerializedName("switchInfo")
    private SwitchInfo switchInfo;
    @SerializedName("mediaExtInfo")
    private MediaExtInfo mediaExtInfo;
    @SerializedName("currVipInfo")
    private CurrVipInfo vipInfo;

    public CoverBean getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public MediaInfoBean getInfo() {
        return info;
    }

    public MediaExtInfo getMediaExtInfo() {
        return mediaExtInfo;
    }

    public MediaRelationBean getRelation() {
        return relation;
    }

    public String getShareId() {
        return shareId;
    }

    public MediaStatsBean getStats() {
        return stats;
    }

    public SwitchInfo getSwitchInfo() {
        return switchInfo;
    }

    public int getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    public CurrVipInfo getVipInfo() {
        return vipInfo;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }

    public void setInfo(MediaInfoBean info) {
        this.info = info;
    }

    public void setMediaExtInfo(MediaExtInfo mediaExtInfo) {
        this.mediaExtInfo = mediaExtInfo;
    }

    public void setRelation(MediaRelationBean relation) {
        this.relation = relation;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setStats(MediaStatsBean stats) {
        this.stats = stats;
    }

    public void setSwitchInfo(SwitchInfo switchInfo) {
        this.switchInfo = switchInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVipInfo(CurrVipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Returns 0, so this object reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The four scalars go first, then the nested beans. The Parcel constructor reads in
        // exactly this order, and subclasses append their fields after the last write here.
        parcel.writeString(this.id);
        parcel.writeString(this.shareId);
        parcel.writeInt(this.type);
        parcel.writeString(this.impressionId);
        // writeParcelable records the runtime class name before the object. A null field therefore
        // comes back as null, and a subclass instance comes back as that subclass.
        parcel.writeParcelable(this.info, flags);
        parcel.writeParcelable(this.cover, flags);
        parcel.writeParcelable(this.stats, flags);
        parcel.writeParcelable(this.relation, flags);
        parcel.writeParcelable(this.user, flags);
        parcel.writeParcelable(this.switchInfo, flags);
        parcel.writeParcelable(this.mediaExtInfo, flags);
        parcel.writeParcelable(this.vipInfo, flags);
    }
    /**
     * Reads back what writeToParcel wrote, in the same order. A new field must go at the same
     * position on both sides, or every later value shifts.
     */
    public ContentMediaBean(Parcel parcel) {
        this.id = parcel.readString();
        this.shareId = parcel.readString();
        this.type = parcel.readInt();
        this.impressionId = parcel.readString();
        // Each read passes the class loader of the declared type, so the framework can find the
        // nested class and its CREATOR.
        this.info = parcel.readParcelable(MediaInfoBean.class.getClassLoader());
        this.cover = parcel.readParcelable(CoverBean.class.getClassLoader());
        this.stats = parcel.readParcelable(MediaStatsBean.class.getClassLoader());
        this.relation = parcel.readParcelable(MediaRelationBean.class.getClassLoader());
        this.user = parcel.readParcelable(UserBean.class.getClassLoader());
        this.switchInfo = parcel.readParcelable(SwitchInfo.class.getClassLoader());
        this.mediaExtInfo = parcel.readParcelable(MediaExtInfo.class.getClassLoader());
        this.vipInfo = parcel.readParcelable(CurrVipInfo.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparcelling. The subclass declares its own
     * CREATOR, so each type is rebuilt by its own constructor.
     */
    public static final Creator<ContentMediaBean> CREATOR = new Creator<ContentMediaBean>() {
        @Override
        public ContentMediaBean createFromParcel(Parcel source) {
            return new ContentMediaBean(source);
        }

        @Override
        public ContentMediaBean[] newArray(int size) {
            return new ContentMediaBean[size];
        }
    };

    public ContentMediaBean() {
    }

    /** 参数未使用 */
    public ContentMediaBean(int ignored) {
    }
}
