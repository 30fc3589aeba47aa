/*
 * Holds one user's profile as parsed from JSON by Gson and carried between Android components as a
 * Parcelable. Gson fills each field from its @SerializedName key. The Parcel constructor and
 * writeToParcel copy every field in one fixed sequence, and they nest the avatar, stats, talent,
 * level, relation, switch and VIP objects as their own Parcelables. Equality and hashing rest on
 * the user ID alone, so two beans for the same user match even when one copy is stale.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 用户实体bean
 */
public class UserBean implements Parcelable {
    @Expose
    @SerializedName("userId")
    private String id;//用户ID
    @Expose
    @SerializedName("account")
    private String openId;//用户账号
    @Expose
    @SerializedName("suid")
    private String shareId;//用户短号
    @Expose
    @SerializedName("nickName")
    private String nickname;//用户昵称
    /**
     * Gson leaves a nested object null when its key is absent from the JSON, so callers of the
     * nested getters must check for null.
     */
    @Expose
    @SerializedName("avatar")
    private CoverBean avatar;//头像
    @Expose
    @SerializedName("birthday")
    private long birthday;//生日
    @Expose
    @SerializedName("sex")
    private int sex;//性别
    @Expose
    @SerializedName("summary")
    private String des;//签名/简介
    @Expose
    @SerializedName("stats")
    private UserStatsBean stats;//用户统计信息
    @Expose
    @SerializedName("talentInfo")
    private UserTalentBean talentInfo;//达人信息
    @Expose
    @SerializedName("levelInfo")
    private UserLevelBean levelInfo;//等级信息
    @SerializedName("relation")
    private UserRelationBean relation;//与我的关系（关注/拉黑）
    @SerializedName("relationUpdateTime") //关系更新时间
    private long relationUpdateTime;
    @SerializedName("registerApp")
    private boolean registerApp;//是否注册本app
    @SerializedName("addTime")//添加时间
    private long addTime;
    @SerializedName("updateTime")//信息修改时间
    private long updateTime;

    @SerializedName("orgName")//组织名称
    private String orgName;

    @SerializedName("orgScheme")//组织scheme
    private String orgScheme;

    @SerializedName("switchInfo")
    private SwitchInfo switchInfo;

    @SerializedName("token") // 用户token
    private String token;

    @SerializedName("area") //地区
    private String area;

    @SerializedName("vipInfo") // 当前用户的vip信息
    private CurrVipInfo vipInfo;

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not declaration order:
     * registerApp comes after updateTime here. A Parcel holds no field names, so adding or moving
     * a field on only one side shifts every later read.
     */
    public UserBean(Parcel in) {
        id = in.readString();
        openId = in.readString();
        shareId = in.readString();
        nickname = in.readString();
        // Each nested object is read with its own class's loader, and a null written by
        // writeParcelable comes back as null.
        avatar = in.readParcelable(CoverBean.class.getClassLoader());
        birthday = in.readLong();
        sex = in.readInt();
        des = in.readString();
        stats = in.readParcelable(UserStatsBean.class.getClassLoader());
        talentInfo = in.readParcelable(UserTalentBean.class.getClassLoader());
        levelInfo = in.readParcelable(UserLevelBean.class.getClassLoader());
        relation = in.readParcelable(UserRelationBean.class.getClassLoader());
        relationUpdateTime = in.readLong();
        addTime = in.readLong();
        updateTime = in.readLong();
        // The boolean travels as one byte, and any non-zero byte reads as true.
        registerApp = in.readByte() != 0;
        orgName = in.readString();
        orgScheme = in.readString();
        switchInfo = in.readParcelable(SwitchInfo.class.getClassLoader());
        token = in.readString();
        area = in.readString();
        vipInfo = in.readParcelable(CurrVipInfo.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name to rebuild beans from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * The getters and setters below read and write fields directly with no checks, so nulls and
     * any int value pass straight through.
     */
    public long getAddTime() {
        return addTime;
    }

    public String getArea() {
        return area;
    }

    public CoverBean getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public UserLevelBean getLevelInfo() {
        return levelInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgScheme() {
        return orgScheme;
    }

    public UserRelationBean getRelation() {
        return relation;
    }

    public long getRelationUpdateTime() {
        return relationUpdateTime;
    }

    public int getSex() {
        return sex;
    }

    public String getShareId() {
        return shareId;
    }

    public UserStatsBean getStats() {
        return stats;
    }

    public SwitchInfo getSwitchInfo() {
        return switchInfo;
    }

    public UserTalentBean getTalentInfo() {
        return talentInfo;
    }

    public String getToken() {
        return token;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public CurrVipInfo getVipInfo() {
        return vipInfo;
    }

    public boolean isRegisterApp() {
        return registerApp;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(CoverBean avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelInfo(UserLevelBean levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgScheme(String orgScheme) {
        this.orgScheme = orgScheme;
    }

    public void setRegisterApp(boolean registerApp) {
        this.registerApp = registerApp;
    }

    public void setRelation(UserRelationBean relation) {
        this.relation = relation;
    }

    public void setRelationUpdateTime(long relationUpdateTime) {
        this.relationUpdateTime = relationUpdateTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setStats(UserStatsBean stats) {
        this.stats = stats;
    }

    public void setSwitchInfo(SwitchInfo switchInfo) {
        this.switchInfo = switchInfo;
    }

    public void setTalentInfo(UserTalentBean talentInfo) {
        this.talentInfo = talentInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVipInfo(CurrVipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Gson uses this no-argument constructor to create the object before it fills the fields.
     */
    public UserBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UserBean)) {
            return false;
        }

        // Identity is the user ID only. Two beans with id "42" are equal even if their nicknames
        // or stats differ, and a bean with a null id equals nothing but itself.
        return id != null && id.equals(((UserBean) obj).getId());
    }

    @Override
    public int hashCode() {
        // This agrees with equals: it hashes the ID and returns 0 for a null ID, so equal beans
        // always share a hash.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(openId);
        dest.writeString(shareId);
        dest.writeString(nickname);
        // writeParcelable records the nested object's class name before its data so the reader can
        // locate its CREATOR. The flags are passed through to the nested writes.
        dest.writeParcelable(avatar, flags);
        dest.writeLong(birthday);
        dest.writeInt(sex);
        dest.writeString(des);
        dest.writeParcelable(stats, flags);
        dest.writeParcelable(talentInfo, flags);
        dest.writeParcelable(levelInfo, flags);
        dest.writeParcelable(relation, flags);
        dest.writeLong(relationUpdateTime);
        dest.writeLong(addTime);
        dest.writeLong(updateTime);
        dest.writeByte((byte) (registerApp ? 1 : 0));
        dest.writeString(orgName);
        dest.writeString(orgScheme);
        dest.writeParcelable(switchInfo, flags);
        dest.writeString(this.token);
        dest.writeString(this.area);
        dest.writeParcelable(this.vipInfo, flags);
    }

    /**
     * Source retention drops this annotation type from compiled classes, while its int constants 0
     * to 3 stay usable as plain compile-time constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserFlags {
        int FLAG_0 = 0;
        int FLAG_1 = 1;
        int FLAG_2 = 2;
        int FLAG_3 = 3;
    }
}
