package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Likes, collections, watch-later and the other "digs"; watch history; comments and replies;
 * feedback and reports of the backend stand-in.
 *
 * A dig is (digType, contentType, contentId) with op 1 (add) or 2 (cancel): digType 1004 like,
 * 1005 collect, 1006 not interested, 1007 watch later, 1008 topic collect; contentType 1 video,
 * 2 comment, 3 topic, 9 series.
 */
final class InteractApi {

    private final Store s;
    private final Views v;

    InteractApi(Store s) {
        this.s = s;
        this.v = new Views(s);
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/interaction/dig/dig", this::dig);
        r.put("/interaction/dig/list", c -> {
            Store.User u = c.needUser();
            List<String> ids = new FeedApi(s).dugIds(u.id, c.need("digType"), c.str("contentType", "1"));
            List<JsonObject> list = new ArrayList<>();
            for (String id : ids) {
                Store.Media m = s.media.get(id);
                if (m != null && m.publicStatus == 1) {
                    list.add(v.feed(m, u));
                }
            }
            return Views.page(c, list);
        });
        r.put("/interaction/dig/batchCancelDig", c -> {
            Store.User u = c.needUser();
            Map<String, Long> mine = s.digs.getOrDefault(u.id, new LinkedHashMap<>());
            for (String id : FeedApi.split(c.need("contentIds"))) {
                mine.remove(Store.digKey(c.need("digType"), c.str("contentType", "1"), id));
            }
            return null;
        });
        r.put("/interaction/history/list", c -> {
            Store.User u = c.needUser();
            List<JsonObject> list = new ArrayList<>();
            for (String id : s.history.getOrDefault(u.id, Map.of()).keySet()) {
                Store.Media m = s.media.get(id);
                if (m != null && m.publicStatus == 1) {
                    list.add(0, v.feed(m, u));
                }
            }
            return Views.page(c, list);
        });
        r.put("/interaction/history/remove", c -> {
            Store.User u = c.needUser();
            Map<String, Long> h = s.history.getOrDefault(u.id, new LinkedHashMap<>());
            for (String id : FeedApi.split(c.need("mids"))) {
                h.remove(id);
            }
            return null;
        });
        r.put("/interaction/comment/list", c -> {
            String mediaId = c.need("mediaId");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Comment cm : s.comments.values()) {
                if (mediaId.equals(cm.mediaId) && cm.rootId == null && visible(cm, c.user())) {
                    list.add(0, v.comment(cm, c.user()));
                }
            }
            return Views.page(c, list);
        });
        r.put("/interaction/comment/replyList", c -> {
            String root = c.need("cmtId");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Comment cm : s.comments.values()) {
                if (root.equals(cm.rootId) && visible(cm, c.user())) {
                    list.add(v.comment(cm, c.user()));
                }
            }
            return Views.page(c, list);
        });
        r.put("/interaction/comment/create", this::comment);
        r.put("/interaction/comment/delete", this::deleteComment);
        r.put("/interaction/feedback/create", c -> {
            String content = c.need("content");
            Store.User u = c.user();
            s.feedback.add(Json.object("content", content, "contact", c.str("contact"),
                    "userId", u == null ? null : u.id, "time", System.currentTimeMillis()));
            return Json.object("feedbackType", "1");
        });
        r.put("/interaction/report/create", c -> {
            Store.User u = c.needUser();
            s.reports.add(Json.object("userId", u.id, "businessId", c.str("businessId"), "contentType", c.str("contentType"),
                    "contentId", c.str("contentId", c.str("mediaId")), "content", c.str("content")));
            return true;
        });
    }

    private boolean visible(Store.Comment cm, Store.User viewer) {
        return viewer == null || !viewer.blocked.contains(cm.userId);
    }

    private Object dig(Call c) throws ApiError {
        Store.User u = c.needUser();
        String digType = c.need("digType");
        String contentType = c.str("contentType", "1");
        String id = c.str("contentId", c.str("mediaId"));
        String ownerId;
        String title;
        if (contentType.equals("2")) {
            Store.Comment cm = s.comments.get(id);
            if (cm == null) {
                throw new ApiError(ApiError.NOT_FOUND, "评论不存在或已删除");
            }
            ownerId = cm.userId;
            title = cm.content;
        } else if (contentType.equals("9")) {
            Store.Series series = s.series.get(id);
            if (series == null) {
                throw new ApiError(ApiError.NOT_FOUND, "合集不存在");
            }
            ownerId = series.userId;
            title = series.name;
        } else {
            Store.Media m = s.media.get(id);
            if (m == null || m.publicStatus != 1) {
                throw new ApiError(ApiError.NOT_FOUND, "内容不存在或已删除");
            }
            ownerId = m.userId;
            title = m.title;
        }
        Map<String, Long> mine = s.digs.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        String key = Store.digKey(digType, contentType, id);
        if ("2".equals(c.str("op"))) {
            mine.remove(key);
            return null;
        }
        mine.remove(key);
        boolean added = mine.put(key, System.currentTimeMillis()) == null;
        if (added && (digType.equals("1004") || digType.equals("1005"))) {
            String what = digType.equals("1004") ? "赞了" : "收藏了";
            String mediaId = contentType.equals("2") ? s.comments.get(id).mediaId : id;
            // The likes list shows "what:the comment liked" (the part before ':' beside the time).
            s.message(ownerId, u.id, MessageApi.PRAISE, digType, u.nickName + " " + what + "你的作品",
                    contentType.equals("2") ? what + "你的评论:" + title : what + "你的作品", mediaId,
                    contentType.equals("2") ? id : null, null, "");
        }
        return null;
    }

    private Object comment(Call c) throws ApiError {
        Store.User u = c.needUser();
        Store.Media m = s.media.get(c.need("mediaId"));
        if (m == null || m.publicStatus != 1) {
            throw new ApiError(ApiError.NOT_FOUND, "内容不存在或已删除");
        }
        String text = c.str("text");
        if (text == null) {
            throw new ApiError(ApiError.BAD_PARAM, "评论内容不能为空");
        }
        if (text.length() > 200) {
            throw new ApiError(ApiError.BAD_PARAM, "评论不能超过200字");
        }
        Store.Comment to = null;
        if (c.str("cmtId") != null) {
            to = s.comments.get(c.str("cmtId"));
            if (to == null || !to.mediaId.equals(m.id)) {
                throw new ApiError(ApiError.NOT_FOUND, "评论不存在或已删除");
            }
        }
        Store.Comment cm = new Store.Comment();
        cm.id = s.nextId();
        cm.mediaId = m.id;
        cm.userId = u.id;
        cm.content = text;
        cm.createTime = System.currentTimeMillis();
        if (to != null) {
            cm.pid = to.id;
            cm.rootId = to.rootId != null ? to.rootId : to.id;
            cm.toUserId = to.userId;
        }
        s.comments.put(cm.id, cm);
        if (to != null) {
            s.message(to.userId, u.id, MessageApi.COMMENT, "2", u.nickName + " 回复了你", text, m.id, cm.id,
                    cm.rootId, "");
        }
        if (to == null || !m.userId.equals(to.userId)) {
            s.message(m.userId, u.id, MessageApi.COMMENT, "1", u.nickName + " 评论了你的作品", text, m.id, cm.id,
                    cm.rootId != null ? cm.rootId : cm.id, "");
        }
        return v.comment(cm, u);
    }

    /** The author or the video's owner deletes a comment, and with a root comment its replies. */
    private Object deleteComment(Call c) throws ApiError {
        Store.User u = c.needUser();
        Store.Comment cm = s.comments.get(c.need("cmtId"));
        if (cm == null) {
            throw new ApiError(ApiError.NOT_FOUND, "评论不存在或已删除");
        }
        Store.Media m = s.media.get(cm.mediaId);
        if (!cm.userId.equals(u.id) && (m == null || !m.userId.equals(u.id))) {
            throw new ApiError(ApiError.DENIED, "无权删除该评论");
        }
        s.comments.values().removeIf(x -> x == cm || cm.id.equals(x.rootId));
        return true;
    }
}
