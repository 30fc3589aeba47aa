/*
 * Holds an int type code, an icon string and the int bound to the short JSON key v as verifyLevel,
 * and flattens them to a parcel as int, string, int. The Parcel constructor reads them back in
 * that same order, and CREATOR lets the framework rebuild single objects and allocate arrays.
 * Nothing in this class interprets type or verifyLevel; the values are only stored and returned.
 */
package com.yixia.module.intercation.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommentTalentBean implements Parcelable {

    @SerializedName("type")
    public int type;
    @SerializedName("icon")
    public String icon;
    /**
     * The JSON key is v while the field is named verifyLevel, so the annotation, not the field
     * name, decides which key fills this value.
     */
    @SerializedName("v")
    public int verifyLevel;

    /**
     * Reads int, string, int in the order writeToParcel writes them; type and verifyLevel are both
     * ints, so swapping the reads would quietly exchange them.
     */
    public CommentTalentBean(Parcel in) {
        type = in.readInt();
        icon = in.readString();
        verifyLevel = in.readInt();
    }

    public static final Creator<CommentTalentBean> CREATOR = new Creator<CommentTalentBean>() {
        @Override
        public CommentTalentBean createFromParcel(Parcel in) {
            return new CommentTalentBean(in);
        }

        @Override
        public CommentTalentBean[] newArray(int size) {
            return new CommentTalentBean[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public int getVerifyLevel() {
        return verifyLevel;
    }

    /**
     * Fields keep their defaults, 0 for both ints and null for icon, until they are assigned.
     */
    public CommentTalentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerifyLevel(int verifyLevel) {
        this.verifyLevel = verifyLevel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null icon is written as a null string and comes back as null from readString.
        dest.writeInt(type);
        dest.writeString(icon);
        dest.writeInt(verifyLevel);
    }
}
