package feed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.yixia.know.library.bean.ADBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.LogData;
import com.yixia.youguo.page.discover.response.ThemeBean;

import java.lang.reflect.Type;

/**
 * One card of a feed. sourceType tells what content holds: 1 a video (ContentMediaVideoBean),
 * 101 an ad of the ad SDK and 102 one of the app's own (ADBean), anything else a topic
 * (ThemeBean).
 */
@JsonAdapter(FeedItem.ContentDeserializer.class)
public class FeedItem {

    private String id;

    private int sourceType;

    private Object content;

    /**
     * Where the card was shown, for the statistics; set by the list that loaded it.
     */
    private transient LogData logData;

    /**
     * Set once the card's showing has been reported, so it is reported once.
     */
    private transient boolean clientShow;

    public FeedItem() {
    }

    /** 参数未使用 */
    public FeedItem(int ignored) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSourceType() {
        return sourceType;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public LogData getLogData() {
        return logData;
    }

    public void setLogData(LogData logData) {
        this.logData = logData;
    }

    public boolean isClientShow() {
        return clientShow;
    }

    public void setClientShow(boolean clientShow) {
        this.clientShow = clientShow;
    }

    public static Type contentType(int sourceType) {
        switch (sourceType) {
            case 1:
                return ContentMediaVideoBean.class;
            case 101:
            case 102:
                return ADBean.class;
            default:
                return ThemeBean.class;
        }
    }

    /**
     * Reads content as the type its sourceType names.
     */
    public static class ContentDeserializer implements JsonDeserializer<FeedItem> {

        @Override
        public FeedItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            FeedItem item = new FeedItem();
            JsonElement id = object.get("id");
            if (id != null && !id.isJsonNull()) item.id = id.getAsString();
            JsonElement type = object.get("sourceType");
            if (type != null && !type.isJsonNull()) item.sourceType = type.getAsInt();
            JsonElement content = object.get("content");
            if (content != null && !content.isJsonNull()) {
                item.content = context.deserialize(content, contentType(item.sourceType));
            }
            return item;
        }
    }
}
