package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The message centre of the backend stand-in: the groups with their unread counts and last message,
 * and each group's messages (reading a page marks it read). Messages come from what other users do:
 * comments and replies, likes and collections, new followers; system messages from registration and
 * creator messages from publishing.
 */
final class MessageApi {

    static final String COMMENT = "1";
    static final String PRAISE = "2";
    static final String FANS = "3";
    static final String SYSTEM = "4";
    static final String CREATOR = "5";

    /** groupId, name, the route its screen is declared under. */
    private static final String[][] GROUPS = {
            {SYSTEM, "系统通知", "/message/system"},
            {CREATOR, "创作者消息", "/message/creator"},
            {COMMENT, "评论和回复", "/message/comment"},
            {PRAISE, "赞和收藏", "/message/praise"},
            {FANS, "新粉丝", "/message/follow"},
    };

    private final Store s;

    MessageApi(Store s) {
        this.s = s;
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/message/getGroupList", c -> {
            Store.User u = c.needUser();
            List<JsonObject> list = new ArrayList<>();
            for (String[] g : GROUPS) {
                List<Store.Message> msgs = messages(u, g[0]);
                Store.Message last = msgs.isEmpty() ? null : msgs.get(0);
                list.add(Json.object("groupId", g[0], "name", g[1], "cover", "",
                        "unRead", msgs.stream().filter(m -> !m.read).count(),
                        "jumpUrl", "lorsanix://app" + g[2] + "?groupId=" + g[0] + "&group_name=" + enc(g[1]),
                        "lastMessage", last == null ? null : Json.object("content", last.content, "createTime", last.createTime,
                                "createTimeFormat", Views.date(last.createTime), "msgId", last.id,
                                "msgType", Integer.parseInt(last.msgType), "title", last.title)));
            }
            return Views.page(c, list);
        });
        r.put("/message/getAllGroupUnread", c -> {
            Store.User u = c.needUser();
            long unRead = 0;
            for (String[] g : GROUPS) {
                unRead += messages(u, g[0]).stream().filter(m -> !m.read).count();
            }
            return Json.object("unRead", unRead);
        });
        r.put("/message/getMessageList", c -> {
            Store.User u = c.needUser();
            List<Store.Message> all = messages(u, c.need("groupId"));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Message m : all) {
                list.add(message(m, u));
            }
            JsonObject page = Views.page(c, list);
            int limit = Math.max(1, c.num("limit", 20));
            int from = (Math.max(1, c.num("page", 1)) - 1) * limit;
            for (Store.Message m : all.subList(from, Math.min(all.size(), from + limit))) {
                m.read = true;
            }
            return page;
        });
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * A user's messages in a group, the latest first, leaving out blocked senders and those about a
     * comment that has been deleted since.
     */
    private List<Store.Message> messages(Store.User u, String groupId) {
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message m : s.messages) {
            if (u.id.equals(m.receiverId) && groupId.equals(m.groupId) && !u.blocked.contains(m.senderId)
                    && (m.commentId == null || s.comments.containsKey(m.commentId))) {
                list.add(0, m);
            }
        }
        return list;
    }

    /** GeneralMessageBean. */
    private JsonObject message(Store.Message m, Store.User viewer) {
        Store.User sender = m.senderId == null ? null : s.users.get(m.senderId);
        Store.Media media = m.mediaId == null ? null : s.media.get(m.mediaId);
        JsonObject senderJson = null;
        if (sender != null) {
            int follow = s.follows(viewer.id, sender.id) ? (s.follows(sender.id, viewer.id) ? 2 : 1) : 0;
            senderJson = Json.object("userId", sender.id, "nick", sender.nickName, "icon", s.avatarUrl(sender),
                    "relation", follow, "jumpUrl", "lorsanix://app/home/user?uid=" + sender.id);
        }
        return Json.object("msgId", m.id, "msgType", m.msgType, "title", m.title, "content", m.content,
                "mediaId", m.mediaId, "commentId", m.commentId, "commentRootId", m.commentRootId,
                "cover", media == null ? "" : s.coverUrl(media), "createTime", m.createTime,
                "createTimeFormat", Views.date(m.createTime), "jumpUrl", m.jumpUrl,
                "receiverId", m.receiverId, "senderId", m.senderId, "senderUserInfo", senderJson);
    }
}
