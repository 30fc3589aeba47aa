/*
 * Groups a category number with a ShareBean and an optional subtitle block. When a key is missing,
 * Gson leaves an int at 0 and an object field at null, so callers reading share or subTitle must
 * allow for null.
 */
package app.model.feed;

import com.yixia.module.common.bean.ShareBean;

import com.google.gson.annotations.SerializedName;

/**
 * Share settings for one category, filled from JSON by the SerializedName keys. Fields are public and
 * also have getters and setters.
 */
public class ShareCategoryInfo {

    /**
     * category is read from and written to the JSON key "categroy" exactly as spelled here. The
     * server's key must match that spelling, or the field stays 0.
     */
    @SerializedName("categroy")
    public int category;

    @SerializedName("share")
    public ShareBean share;

    @SerializedName("subTitle")
    public SubTitleInfo subTitle;

    public int getCategory() {
        return category;
    }

    public ShareBean getShare() {
        return share;
    }

    public SubTitleInfo getSubTitle() {
        return subTitle;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setSubTitle(SubTitleInfo subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Being a static nested class, it can be created by Gson without an outer ShareCategoryInfo
     * instance. Its getters and setters simply pass the public fields through.
     */
    public static class SubTitleInfo {
        /**
         * type arrives as a plain int from JSON and is not range-checked. It is 0 when the key is
         * absent.
         */
        @SerializedName("type")
        public int type;
        @SerializedName("content")
        public String content;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("webUrl")
        public String webUrl;

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getType() {
            return type;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }
    }

}
