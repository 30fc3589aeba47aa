/*
 * Holds one comment record, filled by Gson through the annotated keys or by the public setters,
 * and rebuilt from a Parcel by the Parcel constructor that CREATOR calls. writeToParcel and the
 * Parcel constructor share one fixed field order, which differs from the declaration order: uper
 * goes between userId and content, then createTime, the three nested objects, rootReplyCount, the
 * reply id list, relation and finally area. Any field added must go at the same position on both
 * sides.
 */
package com.yixia.module.intercation.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yixia.module.common.bean.UserBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Comment record mapped from JSON through the SerializedName keys and passed around as a Parcelable.
 * The nested users, stats and like state travel inside the same parcel.
 */
public class CommentBean implements Parcelable {

    /** 评论id */
    @SerializedName("cmtId")
    public String commentId;
    /** 媒体ID */
    @SerializedName("mediaId")
    public String mediaId;
    /**
     * 父评论Id
     */
    @SerializedName("pid")
    public String parentId;
    /**
     * 媒体作者
     */
    @SerializedName("isUper")
    public boolean uper;

    /** 话题Id */
    @SerializedName("tid")
    public String topicId;
    /** 用户ID */
    @SerializedName("uid")
    public String userId;
    /** 回复内容 */
    @SerializedName("content")
    public String content;
    /**
     * 评论状态
     */
    @SerializedName("status")
    public String status;

    /** 评论创建时间 */
    @SerializedName("createTime")
    public long createTime;

    /** 评论人员 */
    @SerializedName("userInfo")
    public UserBean userInfo;
    /** 回复人员 */
    @SerializedName("toUserInfo")
    public UserBean toUserInfo;
    /**
     * Reply and like counts for this comment; held as a separate CommentStatsBean and parceled as
     * a nested Parcelable.
     */
    @SerializedName("stats")
    public CommentStatsBean stats;

    @SerializedName("rootReplyCount")
    public long rootReplyCount; //针对根评论的子评论数量
    @SerializedName("replys")
    public List<String> replys;//@某人id数组
    /**
     * Liked state for this comment, carried as a nested CommentRelationBean; it is written after
     * replys and before area.
     */
    @SerializedName("relation")
    public CommentRelationBean relation;
    /**
     * Last value in the parcel order; it is only read or written through getArea and setArea or
     * direct field access.
     */
    @SerializedName("area")
    public String area;


    /**
     * Reads every field in exactly the order writeToParcel writes it. A read that is skipped or
     * misplaced shifts every later field, so, for example, the area string would be decoded from
     * bytes that belong to the relation object.
     */
    public CommentBean(Parcel in) {
        commentId = in.readString();
        mediaId = in.readString();
        parentId = in.readString();
        topicId = in.readString();
        userId = in.readString();
        // uper is read here, after userId, rather than at its declaration position, which matches
        // the byte written in writeToParcel; any nonzero byte becomes true.
        uper = in.readByte() != 0;
        content = in.readString();
        status = in.readString();
        createTime = in.readLong();
        // The UserBean class loader lets the Parcel resolve the nested type. A null userInfo
        // written by writeParcelable comes back as null, and the same holds for toUserInfo, stats
        // and relation.
        userInfo = in.readParcelable(UserBean.class.getClassLoader());
        toUserInfo = in.readParcelable(UserBean.class.getClassLoader());
        stats = in.readParcelable(CommentStatsBean.class.getClassLoader());
        rootReplyCount = in.readLong();
        // A null replys list written by writeStringList comes back as null here, not as an empty
        // list.
        replys = in.createStringArrayList();
        relation = in.readParcelable(CommentRelationBean.class.getClassLoader());
        area = in.readString();
    }

    /**
     * The Android framework looks up this static field by name to rebuild CommentBean objects and
     * to allocate typed arrays; both methods delegate to the Parcel constructor or array creation.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    public String getTopicId() {
        return topicId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUper() {
        return uper;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setRelation(CommentRelationBean relation) {
        this.relation = relation;
    }

    public void setStats(CommentStatsBean stats) {
        this.stats = stats;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRootReplyCount(long rootReplyCount) {
        this.rootReplyCount = rootReplyCount;
    }

    public void setReplys(List<String> replys) {
        this.replys = replys;
    }

    public String getArea() {
        return area;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setToUserInfo(UserBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public CommentRelationBean getRelation() {
        return relation;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUper(boolean uper) {
        this.uper = uper;
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public CommentStatsBean getStats() {
        return stats;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves every field at its Java default (null, false or 0) until Gson or the setters fill it.
     */
    public CommentBean() {
    }

    public String getContent() {
        return content;
    }

    public String getMediaId() {
        return mediaId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getParentId() {
        return parentId;
    }

    public long getRootReplyCount() {
        return rootReplyCount;
    }

    public List<String> getReplys() {
        return replys;
    }

    /**
     * The flags are passed unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeString(mediaId);
        dest.writeString(parentId);
        dest.writeString(topicId);
        dest.writeString(userId);
        // A boolean is stored as one byte, 1 or 0, since the read side decodes it with readByte.
        dest.writeByte((byte) (uper ? 1 : 0));
        dest.writeString(content);
        dest.writeString(status);
        dest.writeLong(createTime);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(toUserInfo, flags);
        dest.writeParcelable(stats, flags);
        dest.writeLong(rootReplyCount);
        dest.writeStringList(replys);
        dest.writeParcelable(relation, flags);
        dest.writeString(area);
    }

    public String getStatus() {
        return status;
    }

    public UserBean getToUserInfo() {
        return toUserInfo;
    }
}
