package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's whole state, in memory: what one call changes, later calls see. It starts
 * from the seed file (a few users, channels, topics, videos, plans and the remote config). Every
 * handler runs with this object locked.
 */
public final class Store {

    /** "http://127.0.0.1:port": media and upload addresses point back at the server. */
    String baseUrl = "";
    private long seq = 90000;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, Media> media = new LinkedHashMap<>();
    final Map<String, Series> series = new LinkedHashMap<>();
    final List<JsonObject> channels = new ArrayList<>();
    final List<JsonObject> topicClasses = new ArrayList<>();
    final List<JsonObject> interests = new ArrayList<>();
    /** follower id → followed user id → time. */
    final Map<String, Map<String, Long>> follows = new LinkedHashMap<>();
    /** user id → "digType:contentType:contentId" → time (likes, collections, watch-later, …). */
    final Map<String, Map<String, Long>> digs = new LinkedHashMap<>();
    /** user id → media id → last watched. */
    final Map<String, Map<String, Long>> history = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    /** device or user key → [active channel ids, other channel ids]. */
    final Map<String, List<List<String>>> channelOrder = new LinkedHashMap<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, AiJob> aiJobs = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** device or user key → push switch (1 on, 2 off), chosen interest ids, teenager-mode password. */
    final Map<String, Integer> pushNotice = new LinkedHashMap<>();
    final Map<String, Set<String>> interestChoices = new LinkedHashMap<>();
    final Map<String, String> teenPasswords = new LinkedHashMap<>();
    /** splash position id → the app's own ad booked on it. */
    final Map<String, JsonObject> splashAds = new LinkedHashMap<>();
    /** web page's QR login code → the user id that confirmed it in the app. */
    final Map<String, String> webLogins = new LinkedHashMap<>();
    /** token from verifying the old phone → user id. */
    final Map<String, String> changeTokens = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    JsonObject seed = new JsonObject();

    public static final class User {
        String id;
        String suid;
        String phone;
        String nickName;
        String avatar;
        String summary = "";
        String background = "";
        int sex;
        long birthday;
        long addTime;
        long updateTime;
        /** Video membership: level 1 while vipEnd is ahead. */
        long vipEnd;
        /** AI membership and its quota. */
        long aiVipEnd;
        int helpWriteUsed;
        int videoUsed;
        int authStatus;
        int domainStatus;
        String domain = "";
        final Set<String> blocked = new LinkedHashSet<>();
        String certifyId;
    }

    public static final class Media {
        String id;
        String smId;
        /** 1 video, 3 topic (a theme holding videos). */
        int type = 1;
        String title;
        String summary = "";
        String userId;
        long duration;
        long addTime;
        String cover;
        String playUrl;
        String channelId;
        String seriesId;
        int payType;
        long trialDuration;
        long playNum;
        long shareNum;
        boolean disableDownload;
        /** 1 public; 0 while a created media waits for its upload and publish. */
        int publicStatus = 1;
        String classId;
        final List<String> videoIds = new ArrayList<>();
        /** A video's clarities besides its 720P file, and the languages of its subtitles. */
        final List<String> clarities = new ArrayList<>();
        final List<String> captions = new ArrayList<>();
        final List<String> topicIds = new ArrayList<>();
    }

    public static final class Series {
        String id;
        String name;
        String picture;
        String userId;
        long updateTime;
        final List<String> mediaIds = new ArrayList<>();
    }

    public static final class Comment {
        String id;
        String mediaId;
        String userId;
        /** The comment replied to, and the root comment of its thread (null for a root). */
        String pid;
        String rootId;
        String toUserId;
        String content;
        long createTime;
    }

    public static final class Message {
        String id;
        String receiverId;
        String senderId;
        String groupId;
        String msgType;
        String title;
        String content;
        String mediaId;
        String commentId;
        String commentRootId;
        String jumpUrl = "";
        long createTime;
        boolean read;
    }

    /** An AI work (draft until published). */
    public static final class Product {
        String id;
        String userId;
        String mediaId;
        /** 1 its video being made, 2 ready to publish (a published one leaves the drafts). */
        int publishStatus;
        long createTime;
    }

    /** An AI job that moves on by one step each time it is polled. */
    public static final class AiJob {
        String id;
        String userId;
        /** "write" (copywriting) or "video". */
        String kind;
        String input;
        String title;
        String result;
        int polls;
        int steps;
        String productId;
    }

    public static final class Order {
        String id;
        String userId;
        String pid;
        /** "video" or "aigc". */
        String business;
        int amount;
        int payCode;
        /** 0 unpaid, 1 paid. */
        int status;
        long createTime;
        long updateTime;
        JsonObject plan;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** The seed: -Dserver.seed, else stubs/server/seed.json under the working directory. */
    static Path seedFile() {
        String p = System.getProperty("server.seed");
        return Paths.get(p != null ? p : "stubs/server/seed.json");
    }

    static Store load(Path file) throws IOException {
        Store s = new Store();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject();
        s.seed = seed;
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.suid = str(o, "suid");
            u.phone = str(o, "phone");
            u.nickName = str(o, "nickName");
            u.avatar = str(o, "avatar");
            u.summary = str(o, "summary");
            u.sex = o.has("sex") ? o.get("sex").getAsInt() : 0;
            u.addTime = now - 86400000L * 30;
            u.updateTime = u.addTime;
            s.users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            s.channels.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("topicClasses")) {
            s.topicClasses.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("interests")) {
            s.interests.add(e.getAsJsonObject());
        }
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            Media m = new Media();
            m.id = str(o, "id");
            m.smId = "s" + m.id;
            m.title = str(o, "title");
            m.summary = str(o, "summary");
            m.userId = str(o, "userId");
            m.channelId = str(o, "channelId");
            m.duration = o.get("duration").getAsLong();
            m.payType = o.has("payType") ? o.get("payType").getAsInt() : 0;
            m.trialDuration = m.payType == 0 ? 0 : 30000;
            m.playNum = o.has("playNum") ? o.get("playNum").getAsLong() : 0;
            m.addTime = now - 3600000L * (++i);
            s.media.put(m.id, m);
            s.files.put("video/" + m.id + ".mp4", videoBytes(m.id, m.duration, 96 * 1024));
            for (JsonElement c : o.has("clarities") ? o.getAsJsonArray("clarities") : new JsonArray()) {
                m.clarities.add(c.getAsString());
                s.files.put("video/" + m.id + "_" + c.getAsString() + ".mp4", videoBytes(m.id, m.duration, 96 * 1024));
            }
            for (JsonElement c : o.has("captions") ? o.getAsJsonArray("captions") : new JsonArray()) {
                // SubRip: the summary as one cue over the whole video.
                m.captions.add(c.getAsString());
                s.files.put("caption/" + m.id + "_" + c.getAsString() + ".srt", String.format(
                        "1\n00:00:00,000 --> %02d:%02d:%02d,000\n%s\n", m.duration / 3600000,
                        m.duration / 60000 % 60, m.duration / 1000 % 60, m.summary).getBytes(StandardCharsets.UTF_8));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject o = e.getAsJsonObject();
            Media t = new Media();
            t.type = 3;
            t.id = str(o, "id");
            t.smId = "s" + t.id;
            t.title = str(o, "title");
            t.summary = str(o, "summary");
            t.userId = str(o, "userId");
            t.classId = str(o, "classId");
            t.addTime = now - 86400000L;
            for (JsonElement v : o.getAsJsonArray("videoIds")) {
                t.videoIds.add(v.getAsString());
                s.media.get(v.getAsString()).topicIds.add(t.id);
            }
            s.media.put(t.id, t);
        }
        for (JsonElement e : seed.getAsJsonArray("series")) {
            JsonObject o = e.getAsJsonObject();
            Series c = new Series();
            c.id = str(o, "id");
            c.name = str(o, "name");
            c.userId = str(o, "userId");
            c.updateTime = now;
            for (JsonElement v : o.getAsJsonArray("mediaIds")) {
                c.mediaIds.add(v.getAsString());
                s.media.get(v.getAsString()).seriesId = c.id;
            }
            s.series.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("hotWords")) {
            s.searchCounts.put(e.getAsString(), 0);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            s.files.put("page/" + e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            s.follows.computeIfAbsent(pair.get(0).getAsString(), k -> new LinkedHashMap<>())
                    .put(pair.get(1).getAsString(), now);
        }
        return s;
    }

    /**
     * A seed video's file: an MP4 of the video's duration that a player opens and plays through (one
     * text track, one empty cue, no frames), its media data filled with a byte pattern up to the given
     * length, so that downloads and their progress have something real to move.
     */
    static byte[] videoBytes(String id, long durationMs, int length) {
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), new byte[]{0, 0, 2, 0},
                "isom".getBytes(StandardCharsets.US_ASCII));
        byte[] moov = moov(durationMs, 0);
        moov = moov(durationMs, ftyp.length + moov.length + 8);
        byte[] media = new byte[length - ftyp.length - moov.length - 8];
        for (int i = 2; i < media.length; i++) {
            media[i] = (byte) (i * 31 + id.hashCode());
        }
        return java.nio.ByteBuffer.allocate(length).put(ftyp).put(moov).put(box("mdat", media)).array();
    }

    /** An MP4's duration in ms, from its movie header (moov/mvhd: timescale, duration); 0 without one. */
    static long mp4Duration(byte[] data) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data);
        int pos = 0;
        int end = data.length;
        while (pos + 8 <= end) {
            int size = b.getInt(pos);
            String type = new String(data, pos + 4, 4, StandardCharsets.US_ASCII);
            if (size < 8 || size > end - pos) {
                return 0;
            } else if (type.equals("moov")) {
                end = pos + size;
                pos += 8;
            } else if (type.equals("mvhd")) {
                boolean v1 = data[pos + 8] == 1;
                long timescale = b.getInt(pos + (v1 ? 28 : 20)) & 0xffffffffL;
                long duration = v1 ? b.getLong(pos + 32) : b.getInt(pos + 24) & 0xffffffffL;
                return timescale == 0 ? 0 : duration * 1000 / timescale;
            } else {
                pos += size;
            }
        }
        return 0;
    }

    /** The movie box: the duration in ms, one text track whose one sample sits at the offset. */
    private static byte[] moov(long durationMs, int sampleOffset) {
        int d = (int) durationMs;
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, d, 0x10000), new byte[]{1, 0}, new byte[10],
                ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000), new byte[24], ints(2));
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, d, 0, 0, 0, 0), ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0,
                0x40000000), ints(0, 0));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 1000, d), new byte[]{0x55, (byte) 0xC4, 0, 0});
        byte[] hdlr = box("hdlr", ints(0, 0), "text".getBytes(StandardCharsets.US_ASCII), new byte[13]);
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("tx3g", new byte[]{0, 0, 0, 0, 0, 0, 0, 1})),
                box("stts", ints(0, 1, 1, d)), box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 0, 1, 2)),
                box("stco", ints(0, 1, sampleOffset)));
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", stbl))));
    }

    private static byte[] ints(int... values) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(values.length * 4);
        for (int v : values) {
            b.putInt(v);
        }
        return b.array();
    }

    /** An ISO box: size, type, then the parts. */
    private static byte[] box(String type, byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return java.nio.ByteBuffer.allocate(out.size() + 8).putInt(out.size() + 8)
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(out.toByteArray()).array();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    // ---- addresses of stored media and files ----

    String fileUrl(String key) {
        return baseUrl + "/files/" + key;
    }

    String coverUrl(Media m) {
        return m.cover != null ? m.cover : fileUrl("cover/" + m.id + ".png");
    }

    String playUrl(Media m) {
        return m.playUrl != null ? m.playUrl : fileUrl("video/" + m.id + ".mp4");
    }

    /** A user's avatar, "" while none was uploaded. */
    String avatarUrl(User u) {
        return u.avatar != null ? u.avatar : "";
    }

    // ---- relations ----

    boolean follows(String follower, String followed) {
        return follower != null && follows.getOrDefault(follower, Map.of()).containsKey(followed);
    }

    long fansNum(String userId) {
        return follows.values().stream().filter(m -> m.containsKey(userId)).count();
    }

    static String digKey(String digType, String contentType, String contentId) {
        return digType + ":" + contentType + ":" + contentId;
    }

    boolean dug(String userId, String digType, String contentType, String contentId) {
        return userId != null && digs.getOrDefault(userId, Map.of())
                .containsKey(digKey(digType, contentType, contentId));
    }

    long digCount(String digType, String contentType, String contentId) {
        String key = digKey(digType, contentType, contentId);
        return digs.values().stream().filter(m -> m.containsKey(key)).count();
    }

    boolean isVip(User u) {
        return u != null && u.vipEnd > System.currentTimeMillis();
    }

    boolean isAiVip(User u) {
        return u != null && u.aiVipEnd > System.currentTimeMillis();
    }

    /** The videos anyone may see: public, and not from a user the viewer blocked. */
    List<Media> visibleVideos(User viewer) {
        List<Media> list = new ArrayList<>();
        for (Media m : media.values()) {
            if (m.type == 1 && m.publicStatus == 1 && (viewer == null || !viewer.blocked.contains(m.userId))) {
                list.add(m);
            }
        }
        return list;
    }

    void message(String receiverId, String senderId, String groupId, String msgType, String title,
                 String content, String mediaId, String commentId, String commentRootId, String jumpUrl) {
        if (receiverId == null || receiverId.equals(senderId)) {
            return;
        }
        Message m = new Message();
        m.id = nextId();
        m.receiverId = receiverId;
        m.senderId = senderId;
        m.groupId = groupId;
        m.msgType = msgType;
        m.title = title;
        m.content = content;
        m.mediaId = mediaId;
        m.commentId = commentId;
        m.commentRootId = commentRootId;
        m.jumpUrl = jumpUrl == null ? "" : jumpUrl;
        m.createTime = System.currentTimeMillis();
        messages.add(m);
    }
}
