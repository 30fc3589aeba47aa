/*
 * Builds the JSON answers from Store records and nests user views inside media and comment views.
 * Counts such as works, received likes and comments are worked out by scanning the store on every
 * call. page cuts a slice out of any list and throws the empty-list error once the requested page
 * starts past the end.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The answer shapes of the backend stand-in, under the JSON names of the app's beans: UserBean,
 * ContentMediaVideoBean / ThemeBean (ContentMediaBean), the feed item {sourceType, content}, CommentBean
 * and the page {list, cursor, total, page}. Relations are seen from the viewer (null: nobody).
 */
final class Views {

    /** Feed item sourceType of a video; topics go out as 3. */
    static final int FEED_VIDEO = 1;
    static final int FEED_TOPIC = 3;

    private final Store s;

    Views(Store s) {
        this.s = s;
    }

    static JsonObject cover(String url) {
        return Json.object("url", url, "thumbUrl", url, "coverUrl", url, "largeUrl", url);
    }

    static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    JsonObject vipInfo(Store.User u) {
        boolean vip = s.isVip(u);
        // The app reads the times as epoch milliseconds (the member page and the mine tab format them).
        return Json.object("userId", u.id, "level", vip ? 1 : 0,
                "startTime", vip ? String.valueOf(u.vipEnd - 30L * 86400000) : "",
                "endTime", vip ? String.valueOf(u.vipEnd) : "");
    }

    /** UserBean. */
    JsonObject user(Store.User u, Store.User viewer) {
        String viewerId = viewer == null ? null : viewer.id;
        int follow = s.follows(viewerId, u.id) ? (s.follows(u.id, viewerId) ? 2 : 1) : 0;
        long works = s.media.values().stream()
                .filter(m -> m.type == 1 && m.publicStatus == 1 && u.id.equals(m.userId)).count();
        long gotLikes = s.media.values().stream().filter(m -> u.id.equals(m.userId))
                .mapToLong(m -> s.digCount("1004", "1", m.id)).sum();
        return Json.object(
                "userId", u.id, "account", u.phone == null ? u.id : u.phone, "suid", u.suid,
                "nickName", u.nickName, "avatar", cover(s.avatarUrl(u)), "birthday", u.birthday,
                "sex", u.sex, "summary", u.summary,
                "stats", Json.object("fansNum", s.fansNum(u.id),
                        "followNum", s.follows.getOrDefault(u.id, java.util.Map.of()).size(),
                        "mediaNum", works, "likeNum", countDigs(u.id, "1004"),
                        "collectNum", countDigs(u.id, "1005"), "getLikeNum", gotLikes,
                        "mediaPlayNum", s.media.values().stream().filter(m -> u.id.equals(m.userId))
                                .mapToLong(m -> m.playNum).sum(),
                        "subscribeNum", s.follows.getOrDefault(u.id, java.util.Map.of()).size()),
                "relation", Json.object("sourceFollow", follow, "black", viewer != null && viewer.blocked.contains(u.id)),
                "registerApp", true, "addTime", u.addTime, "updateTime", u.updateTime,
                "vipInfo", vipInfo(u), "area", "");
    }

    private long countDigs(String userId, String digType) {
        return s.digs.getOrDefault(userId, java.util.Map.of()).keySet().stream()
                .filter(k -> k.startsWith(digType + ":")).count();
    }

    /** ContentMediaVideoBean for a video, ThemeBean (with its videos) for a topic. */
    JsonObject media(Store.Media m, Store.User viewer) {
        String viewerId = viewer == null ? null : viewer.id;
        Store.User owner = s.users.get(m.userId);
        boolean topic = m.type == 3;
        long duration = topic ? 0 : m.duration;
        JsonObject o = Json.object(
                "mediaId", m.id, "smId", m.smId, "type", m.type,
                "basic", Json.object("mediaId", m.id, "userId", m.userId, "title", m.title, "summary", m.summary,
                        "duration", duration, "addTime", m.addTime, "publicStatus", m.publicStatus,
                        "auditStatus", 1, "payType", m.payType, "disableDownload", m.disableDownload,
                        "type", m.publicStatus == 1 ? 2 : 1, "area", ""),
                "cover", cover(s.coverUrl(m)),
                "stats", Json.object("playNum", m.playNum, "commentNum", commentCount(m.id),
                        "collectNum", s.digCount("1005", "1", m.id), "likeNum", s.digCount("1004", "1", m.id),
                        "shareNum", m.shareNum, "themeCollectNum", s.digCount("1008", "3", m.id),
                        "themeVideoNum", m.videoIds.size()),
                "relation", Json.object("collect", s.dug(viewerId, "1005", "1", m.id),
                        "like", s.dug(viewerId, "1004", "1", m.id), "watchLater", s.dug(viewerId, "1007", "1", m.id),
                        "themeCollect", s.dug(viewerId, "1008", "3", m.id)),
                "user", owner == null ? null : user(owner, viewer),
                "switchInfo", Json.object("commentFlag", 1, "shareFlag", 1, "ownPublishFlag", 1, "ownCommentFlag", 1));
        if (topic) {
            JsonArray list = new JsonArray();
            for (String id : m.videoIds) {
                Store.Media v = s.media.get(id);
                if (v != null && v.publicStatus == 1) {
                    list.add(media(v, viewer));
                }
            }
            o.add("list", list);
            o.addProperty("total", list.size());
            return o;
        }
        Store.Series series = m.seriesId == null ? null : s.series.get(m.seriesId);
        JsonObject inSeries = series == null ? null : series(series);
        if (inSeries != null) {
            // The video's place in its series, from 1.
            inSeries.addProperty("collectionIndex", series.mediaIds.indexOf(m.id) + 1);
        }
        o.add("mediaExtInfo", Json.object("vid", m.id, "userId", m.userId, "payType", m.payType,
                "status", 1, "trialDuration", m.trialDuration, "duration", m.duration,
                "hasBuy", m.payType == 0 || s.isVip(viewer), "collectionConfig", inSeries));
        if (viewer != null && m.payType != 0) {
            o.add("currVipInfo", vipInfo(viewer));
        }
        // A source's duration goes out in seconds, as the publish page reads it (the others are in ms).
        List<JsonObject> sources = new ArrayList<>(List.of(Json.object("id", m.id, "type", 1, "width", 1280, "height", 720,
                "resolution", "720P", "duration", m.duration / 1000, "playUrl", s.playUrl(m),
                "payType", m.payType, "allowDown", allowDown(m), "fileSize", fileSize(m))));
        for (String clarity : m.clarities) {
            String key = "video/" + m.id + "_" + clarity + ".mp4";
            sources.add(Json.object("id", m.id, "type", 1, "width", 1280, "height", 720, "resolution", clarity,
                    "duration", m.duration / 1000, "playUrl", s.fileUrl(key), "payType", m.payType,
                    "allowDown", allowDown(m), "fileSize", s.files.get(key).length));
        }
        List<JsonObject> captions = new ArrayList<>();
        for (String language : m.captions) {
            captions.add(Json.object("lang", new Locale(language).getDisplayLanguage(Locale.CHINA),
                    "language", language, "url", s.fileUrl("caption/" + m.id + "_" + language + ".srt")));
        }
        o.add("video", Json.object("mediaId", m.id, "duration", m.duration, "playType", 1,
                "playUrl", sources, "captions", captions));
        o.add("detailCover", cover(s.coverUrl(m)));
        return o;
    }

    /**
     * Who may download a source (the app's VideoVipProvider reads it): 0 anyone, 1 members, 3 nobody
     * (the uploader turned downloads off). Paid videos are for members.
     */
    static int allowDown(Store.Media m) {
        return m.disableDownload ? 3 : m.payType != 0 ? 1 : 0;
    }

    /** The size of the video's file in the store, 0 where the store doesn't hold it. */
    long fileSize(Store.Media m) {
        String prefix = s.baseUrl + "/files/";
        String url = s.playUrl(m);
        byte[] data = url.startsWith(prefix) ? s.files.get(url.substring(prefix.length())) : null;
        return data == null ? 0 : data.length;
    }

    /** SeriesBean; isSelected is the app's selection mark of the collections list's 管理 mode, off on a new page. */
    JsonObject series(Store.Series c) {
        Store.Media first = c.mediaIds.isEmpty() ? null : s.media.get(c.mediaIds.get(0));
        return Json.object("collectionId", c.id, "collectionName", c.name,
                "collectionPicture", c.picture != null ? c.picture : first == null ? "" : s.coverUrl(first),
                "collectionNum", c.mediaIds.size(), "userId", c.userId, "type", 1, "status", 1,
                "updateTime", c.updateTime, "createTime", c.updateTime,
                "isSelected", false);
    }

    long commentCount(String mediaId) {
        return s.comments.values().stream().filter(c -> mediaId.equals(c.mediaId)).count();
    }

    JsonObject feed(Store.Media m, Store.User viewer) {
        return Json.object("id", m.id, "sourceType", m.type == 3 ? FEED_TOPIC : FEED_VIDEO, "content", media(m, viewer));
    }

    List<JsonObject> feeds(List<Store.Media> list, Store.User viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Media m : list) {
            out.add(feed(m, viewer));
        }
        return out;
    }

    /** CommentBean. */
    JsonObject comment(Store.Comment c, Store.User viewer) {
        Store.Media m = s.media.get(c.mediaId);
        Store.User author = s.users.get(c.userId);
        Store.User to = c.toUserId == null ? null : s.users.get(c.toUserId);
        long replies = s.comments.values().stream().filter(r -> c.id.equals(r.rootId)).count();
        return Json.object("cmtId", c.id, "mediaId", c.mediaId, "pid", c.pid == null ? "0" : c.pid,
                "isUper", m != null && c.userId.equals(m.userId), "uid", c.userId, "content", c.content,
                "status", "1", "createTime", c.createTime,
                "userInfo", author == null ? null : user(author, viewer),
                "toUserInfo", to == null ? null : user(to, viewer),
                "stats", Json.object("replyNum", replies, "likeNum", s.digCount("1004", "2", c.id)),
                "rootReplyCount", replies, "replys", new JsonArray(),
                "relation", Json.object("like", viewer != null && s.dug(viewer.id, "1004", "2", c.id)),
                "area", "");
    }

    /**
     * One page of a list: the "page" and "limit" parameters pick the slice. A page with nothing in it
     * is the end of the list (code 4004), as the app's list screens expect.
     */
    static JsonObject page(Call call, List<?> all) throws ApiError {
        int limit = Math.max(1, call.num("limit", 20));
        int page = Math.max(1, call.num("page", 1));
        int from = (page - 1) * limit;
        if (from >= all.size()) {
            throw new ApiError(ApiError.EMPTY, "暂无数据");
        }
        List<?> slice = all.subList(from, Math.min(all.size(), from + limit));
        return Json.object("list", slice, "cursor", page, "page", page, "total", all.size());
    }
}
