/*
 * Groups three ShareBean entries, answer, invite and question. Gson maps them, and they are
 * parcelled as three nested Parcelables.
 */
package com.yixia.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareInfoBean implements Parcelable {

    @SerializedName("answer")
    public ShareBean answer;
    @SerializedName("invite")
    public ShareBean invite;
    @SerializedName("question")
    public ShareBean question;

    public ShareBean getAnswer() {
        return answer;
    }

    public ShareBean getInvite() {
        return invite;
    }

    public ShareBean getQuestion() {
        return question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAnswer(ShareBean answer) {
        this.answer = answer;
    }

    public void setInvite(ShareBean invite) {
        this.invite = invite;
    }

    public void setQuestion(ShareBean question) {
        this.question = question;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All three share one type, so the order answer, invite, question must match the
        // constructor, or two entries silently trade places. A null entry is written as null and
        // read back as null.
        parcel.writeParcelable(this.answer, flags);
        parcel.writeParcelable(this.invite, flags);
        parcel.writeParcelable(this.question, flags);
    }
    /**
     * The only constructor takes a Parcel. Every read uses ShareBean's class loader so the
     * framework can find its CREATOR.
     */
    public ShareInfoBean(Parcel parcel) {
        this.answer = parcel.readParcelable(ShareBean.class.getClassLoader());
        this.invite = parcel.readParcelable(ShareBean.class.getClassLoader());
        this.question = parcel.readParcelable(ShareBean.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name when unparcelling a ShareInfoBean.
     */
    public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
        @Override
        public ShareInfoBean createFromParcel(Parcel source) {
            return new ShareInfoBean(source);
        }

        @Override
        public ShareInfoBean[] newArray(int size) {
            return new ShareInfoBean[size];
        }
    };
}
