package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Channels and feeds, media info with related lists and series, topics (discover), follow feed,
 * interests and search of the backend stand-in.
 */
final class FeedApi {

    private final Store s;
    private final Views v;

    FeedApi(Store s) {
        this.s = s;
        this.v = new Views(s);
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/youguo/v5/category/userList.json", this::categories);
        r.put("/youguo/v5/category/setUserCate.json", this::saveCategories);
        r.put("/feed/recommend/ytbRecommendList", this::recommend);
        r.put("/media/media/info", this::info);
        r.put("/youguo/v5/relate/video", this::relatedVideos);
        r.put("/youguo/v5/relate/theme", this::relatedTopics);
        r.put("/media/media/userMediaList", this::userMedia);
        r.put("/youguo/v5/collect/mediaList", c -> {
            Store.Series series = s.series.get(c.need("collectionId"));
            if (series == null) {
                throw new ApiError(ApiError.NOT_FOUND, "合集不存在");
            }
            return Views.page(c, v.feeds(media(series.mediaIds), c.user()));
        });
        r.put("/youguo/v5/collect/collectionHasDig", c -> {
            Store.User u = c.user();
            return u != null && s.dug(u.id, "1005", "9", c.need("collectionId"));
        });
        r.put("/youguo/v5/collect/collectionDigList", c -> {
            Store.User u = c.needUser();
            List<JsonObject> list = new ArrayList<>();
            for (String id : dugIds(u.id, "1005", "9")) {
                Store.Series series = s.series.get(id);
                if (series != null) {
                    list.add(v.series(series));
                }
            }
            return Views.page(c, list);
        });
        r.put("/youguo/v5/discover/recommend", c -> {
            List<JsonObject> list = v.feeds(hotTopics(), c.user());
            return Json.object("list", list, "total", list.size());
        });
        r.put("/youguo/v5/discover/hot", c -> Views.page(c, v.feeds(hotTopics(), c.user())));
        r.put("/youguo/v5/discover/collected", c -> {
            Store.User u = c.userOrEmpty();
            return Views.page(c, v.feeds(media(dugIds(u.id, "1008", "3")), u));
        });
        r.put("/youguo/v5/discover/class", this::topicClass);
        r.put("/youguo/v5/subscribe/list", c -> {
            Store.User u = c.userOrEmpty();
            Set<String> followed = s.follows.getOrDefault(u.id, Map.of()).keySet();
            List<Store.Media> list = newest(s.visibleVideos(u));
            list.removeIf(m -> !followed.contains(m.userId));
            return Views.page(c, v.feeds(list, u));
        });
        r.put("/youguo/v5/subscribe/recommendNew", this::recommendUsers);
        r.put("/youguo/v5/interest/getUserInterestList", c -> {
            Set<String> chosen = s.interestChoices.getOrDefault(c.deviceKey(), Set.of());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.interests) {
                JsonObject item = o.deepCopy();
                item.addProperty("isChecked", chosen.contains(Store.str(o, "wordId")));
                list.add(item);
            }
            return list;
        });
        r.put("/youguo/v5/interest/set", c -> {
            Set<String> chosen = new LinkedHashSet<>(split(c.need("ids")));
            for (String id : chosen) {
                if (s.interests.stream().noneMatch(o -> id.equals(Store.str(o, "wordId")))) {
                    throw new ApiError(ApiError.BAD_PARAM, "兴趣不存在");
                }
            }
            s.interestChoices.put(c.deviceKey(), chosen);
            return null;
        });
        r.put("/youguo/v5/search/hotWord", c -> hotWords());
        r.put("/youguo/v5/search/suggest", this::suggest);
        r.put("/youguo/v5/search/full", this::search);
    }

    static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    private List<Store.Media> media(List<String> ids) {
        List<Store.Media> list = new ArrayList<>();
        for (String id : ids) {
            Store.Media m = s.media.get(id);
            if (m != null && m.publicStatus == 1) {
                list.add(m);
            }
        }
        return list;
    }

    /** Ids the user dug in one kind, the latest first. */
    List<String> dugIds(String userId, String digType, String contentType) {
        String prefix = digType + ":" + contentType + ":";
        List<String> ids = new ArrayList<>();
        for (String key : s.digs.getOrDefault(userId, Map.of()).keySet()) {
            if (key.startsWith(prefix)) {
                ids.add(0, key.substring(prefix.length()));
            }
        }
        return ids;
    }

    private static List<Store.Media> newest(List<Store.Media> list) {
        List<Store.Media> out = new ArrayList<>(list);
        out.sort(Comparator.comparingLong((Store.Media m) -> m.addTime).reversed());
        return out;
    }

    // ---- channels ----

    /** [active ids, other ids] of a device or user; all channels active at first. */
    private List<List<String>> order(Call c) {
        return s.channelOrder.computeIfAbsent(c.deviceKey(), k -> {
            List<String> active = new ArrayList<>();
            for (JsonObject ch : s.channels) {
                if (!"0".equals(Store.str(ch, "id"))) {
                    active.add(Store.str(ch, "id"));
                }
            }
            return new ArrayList<>(Arrays.asList(active, new ArrayList<>()));
        });
    }

    private JsonObject channel(String id) {
        for (JsonObject ch : s.channels) {
            if (id.equals(Store.str(ch, "id"))) {
                return Json.object("id", id, "name", Store.str(ch, "name"), "mState", 0, "type", 0);
            }
        }
        return null;
    }

    private List<JsonObject> channels(List<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject ch = channel(id);
            if (ch != null) {
                list.add(ch);
            }
        }
        return list;
    }

    /** CategoryBean: the fixed recommend tab, then the device's own order. */
    private Object categories(Call c) {
        List<List<String>> order = order(c);
        return Json.object("recommendList", channels(List.of("0")), "forceRecList", new JsonArray(),
                "cateList", channels(order.get(0)), "moreList", channels(order.get(1)));
    }

    private Object saveCategories(Call c) throws ApiError {
        List<String> active = split(c.str("cateList"));
        List<String> more = split(c.str("moreList"));
        active.removeIf(id -> channel(id) == null || "0".equals(id));
        more.removeIf(id -> channel(id) == null || "0".equals(id) || active.contains(id));
        s.channelOrder.put(c.deviceKey(), new ArrayList<>(Arrays.asList(active, more)));
        return active.size();
    }

    // ---- feeds ----

    /**
     * A channel's videos ("0": all), or a topic's videos sorted "hot" or "new"; videos the user
     * marked uninterested (dig 1006) and paid ones in kids mode are left out.
     */
    private Object recommend(Call c) throws ApiError {
        Store.User u = c.user();
        String cateId = c.str("cateId", "0");
        Store.Media topic = s.media.get(cateId);
        List<Store.Media> list;
        if (topic != null && topic.type == 3) {
            list = media(topic.videoIds);
        } else {
            list = s.visibleVideos(u);
            if (!"0".equals(cateId)) {
                list.removeIf(m -> !cateId.equals(m.channelId));
            }
        }
        String sort = c.str("topicSortType", "");
        if (sort.equals("hot")) {
            list.sort(Comparator.comparingLong((Store.Media m) -> m.playNum).reversed());
        } else {
            list = newest(list);
        }
        if (u != null) {
            list.removeIf(m -> s.dug(u.id, "1006", "1", m.id));
        }
        if (c.num("isYoung", 0) == 1) {
            list.removeIf(m -> m.payType != 0);
        }
        return Views.page(c, v.feeds(list, u));
    }

    /** A video or topic, by mediaId or smId; a logged-in view of a video goes to the history. */
    private Object info(Call c) throws ApiError {
        Store.Media m = s.media.get(c.str("mediaId", ""));
        if (m == null && c.str("smId") != null) {
            for (Store.Media x : s.media.values()) {
                if (c.str("smId").equals(x.smId)) {
                    m = x;
                }
            }
        }
        Store.User u = c.user();
        if (m == null || (m.publicStatus != 1 && (u == null || !u.id.equals(m.userId)))) {
            throw new ApiError(ApiError.NOT_FOUND, "内容不存在或已删除");
        }
        if (m.type == 1) {
            m.playNum++;
            if (u != null) {
                Map<String, Long> h = s.history.computeIfAbsent(u.id, k -> new java.util.LinkedHashMap<>());
                h.remove(m.id);
                h.put(m.id, System.currentTimeMillis());
            }
        }
        return v.media(m, u);
    }

    /** Videos of the same channel, then of the same author, without the video itself. */
    private Object relatedVideos(Call c) throws ApiError {
        Store.Media m = s.media.get(c.need("vid"));
        if (m == null) {
            throw new ApiError(ApiError.NOT_FOUND, "内容不存在或已删除");
        }
        Set<Store.Media> related = new LinkedHashSet<>();
        for (Store.Media x : newest(s.visibleVideos(c.user()))) {
            if (x != m && m.channelId != null && m.channelId.equals(x.channelId)) {
                related.add(x);
            }
        }
        for (Store.Media x : newest(s.visibleVideos(c.user()))) {
            if (x != m && x.userId.equals(m.userId)) {
                related.add(x);
            }
        }
        return Views.page(c, v.feeds(new ArrayList<>(related), c.user()));
    }

    /** The topics holding a video; for a topic, the other topics of its class. */
    private Object relatedTopics(Call c) throws ApiError {
        Store.Media m = s.media.get(c.need("videoId"));
        if (m == null) {
            throw new ApiError(ApiError.NOT_FOUND, "内容不存在或已删除");
        }
        List<Store.Media> list = new ArrayList<>();
        if (m.type == 3) {
            for (Store.Media t : s.media.values()) {
                if (t.type == 3 && t != m && t.classId != null && t.classId.equals(m.classId)) {
                    list.add(t);
                }
            }
        } else {
            list = media(m.topicIds);
        }
        return v.feeds(list, c.user());
    }

    /** A user's published works. */
    private Object userMedia(Call c) throws ApiError {
        String userId = c.need("userId");
        List<Store.Media> list = newest(s.visibleVideos(null));
        list.removeIf(m -> !userId.equals(m.userId));
        return Views.page(c, v.feeds(list, c.user()));
    }

    // ---- topics ----

    private List<Store.Media> hotTopics() {
        List<Store.Media> list = new ArrayList<>();
        for (Store.Media m : s.media.values()) {
            if (m.type == 3) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((Store.Media t) -> s.digCount("1008", "3", t.id)
                + media(t.videoIds).stream().mapToLong(x -> x.playNum).sum()).reversed());
        return list;
    }

    /** The label of the caller's collected topics, before the classes (the app drops it when logged out). */
    static final String MY_COLLECT = "collect";

    /**
     * AllTopicsBean: the labels (the caller's collected topics, then the classes; the asked one
     * current) and a page of that label's topics, an empty page past the end.
     */
    private Object topicClass(Call c) {
        String classId = c.str("classId", "");
        if (classId.isEmpty()) {
            classId = Store.str(s.topicClasses.get(0), "classId");
        }
        Store.User u = c.user();
        List<Store.Media> collected = u == null ? new ArrayList<>() : media(dugIds(u.id, "1008", "3"));
        List<JsonObject> labels = new ArrayList<>();
        labels.add(Json.object("classId", MY_COLLECT, "title", "我的收藏", "num", String.valueOf(collected.size()),
                "isCurr", MY_COLLECT.equals(classId) ? 1 : 0));
        List<Store.Media> topics = MY_COLLECT.equals(classId) ? collected : new ArrayList<>();
        for (JsonObject cl : s.topicClasses) {
            String id = Store.str(cl, "classId");
            long n = s.media.values().stream().filter(t -> t.type == 3 && id.equals(t.classId)).count();
            labels.add(Json.object("classId", id, "title", Store.str(cl, "title"), "num", String.valueOf(n),
                    "isCurr", id.equals(classId) ? 1 : 0));
        }
        for (Store.Media t : hotTopics()) {
            if (classId.equals(t.classId)) {
                topics.add(t);
            }
        }
        int limit = Math.max(1, c.num("limit", 20));
        int from = Math.min(topics.size(), (Math.max(1, c.num("page", 1)) - 1) * limit);
        List<Store.Media> page = topics.subList(from, Math.min(topics.size(), from + limit));
        return Json.object("labelList", labels, "themeList", v.feeds(page, u));
    }

    /** NotSubscribeRecBean: users the caller doesn't follow, each with its channel and newest works. */
    private Object recommendUsers(Call c) throws ApiError {
        Store.User me = c.user();
        List<JsonObject> list = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (me != null && (u == me || s.follows(me.id, u.id) || me.blocked.contains(u.id))) {
                continue;
            }
            List<Store.Media> works = newest(s.visibleVideos(me));
            works.removeIf(m -> !m.userId.equals(u.id));
            if (works.isEmpty()) {
                continue;
            }
            JsonObject ch = channel(works.get(0).channelId);
            JsonObject user = Json.object("userId", u.id, "nickName", u.nickName, "userIcon", s.avatarUrl(u),
                    "status", 1, "background", 0, "isSub", 0, "videoNum", works.size(),
                    "subscribeNum", s.follows.getOrDefault(u.id, Map.of()).size(),
                    "fansNum", s.fansNum(u.id),
                    "mediaList", v.feeds(works.subList(0, Math.min(3, works.size())), me));
            list.add(Json.object("channelId", ch == null ? "" : Store.str(ch, "id"),
                    "channelName", ch == null ? "" : Store.str(ch, "name"), "users", user, "isChecked", false));
        }
        return Views.page(c, list);
    }

    // ---- search ----

    /** The seeded hot words and the words searched with results, the most searched first. */
    private List<JsonObject> hotWords() {
        List<Map.Entry<String, Integer>> words = new ArrayList<>(s.searchCounts.entrySet());
        words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<JsonObject> list = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Integer> w : words.subList(0, Math.min(10, words.size()))) {
            i++;
            list.add(Json.object("id", i, "orderNumber", i, "source", 1, "tag", i <= 3 ? 1 : 0, "word", w.getKey()));
        }
        return list;
    }

    private Object suggest(Call c) throws ApiError {
        String key = c.need("keyword");
        Set<String> words = new LinkedHashSet<>();
        for (String w : s.searchCounts.keySet()) {
            if (w.contains(key)) {
                words.add(w);
            }
        }
        for (Store.Media m : s.media.values()) {
            if (m.publicStatus == 1 && m.title.contains(key)) {
                words.add(m.title);
            }
        }
        for (Store.User u : s.users.values()) {
            if (u.nickName.contains(key)) {
                words.add(u.nickName);
            }
        }
        return Json.object("word", new ArrayList<>(words).subList(0, Math.min(10, words.size())));
    }

    /** fillType bits: 1 videos, 2 users, 4 topics; users and topics come with the first page. */
    private Object search(Call c) throws ApiError {
        String key = c.need("keyword");
        int fill = c.num("fillType", 7);
        int page = Math.max(1, c.num("page", 1));
        Store.User u = c.user();
        List<JsonObject> users = new ArrayList<>();
        List<Store.Media> topics = new ArrayList<>();
        List<Store.Media> videos = new ArrayList<>();
        if ((fill & 2) != 0 && page == 1) {
            for (Store.User x : s.users.values()) {
                if (x.nickName.contains(key) || key.equals(x.suid)) {
                    users.add(v.user(x, u));
                }
            }
        }
        for (Store.Media m : s.media.values()) {
            boolean hit = m.title.contains(key) || m.summary != null && m.summary.contains(key);
            if (hit && m.type == 3 && (fill & 4) != 0 && page == 1) {
                topics.add(m);
            }
        }
        if ((fill & 1) != 0) {
            for (Store.Media m : newest(s.visibleVideos(u))) {
                if (m.title.contains(key) || m.summary != null && m.summary.contains(key)) {
                    videos.add(m);
                }
            }
        }
        int limit = Math.max(1, c.num("limit", 20));
        int from = Math.min(videos.size(), (page - 1) * limit);
        List<Store.Media> slice = videos.subList(from, Math.min(videos.size(), from + limit));
        if (users.isEmpty() && topics.isEmpty() && slice.isEmpty()) {
            throw new ApiError(ApiError.EMPTY, "没有找到相关内容");
        }
        if (page == 1) {
            s.searchCounts.merge(key, 1, Integer::sum);
        }
        return Json.object("page", page, "userList", users, "topicList", v.feeds(topics, u), "videoList", v.feeds(slice, u));
    }
}
