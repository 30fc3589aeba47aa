/*
 * Registers the upload, publish, delete and AI routes on the server's route map, and BackendServer
 * runs each handler while holding the Store lock, so handlers change Store maps directly. create()
 * sets a media's playUrl to its upload ticket's address under /files/, and publish() refuses until
 * a file sits there, then reads the duration from it. Each poll of an AI job adds one to polls. A
 * write job returns the first polls/3 of its text (60 chars give 20, then 40, then all 60). A
 * video job's draft turns READY on the third poll.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uploads, creating and publishing works, deleting them, and the AI jobs (copywriting, then a video
 * made from a script) of the backend stand-in. An upload ticket names the object store under
 * /files/ (host + "/" + bucket + "/" + objectKey); a work is published only once its video is there.
 * AI jobs move on one step each time they are polled; the AI video job is a draft (a product) from
 * its start: generating (1), then ready (2) once done; /youguo/v5/work/publishProduct publishes it,
 * which takes it off the drafts.
 */
final class CreateApi {

    private static final int AI_STEPS = 3;
    /** A draft's publishStatus as the drafts page reads it: its video being made, then made. */
    private static final int GENERATING = 1;
    private static final int READY = 2;
    /** The code AiInputTextActivity answers with the out-of-uses dialog (member page or web address). */
    private static final int HELP_WRITE_USED_UP = 310;

    private final Store s;
    private final Views v;

    CreateApi(Store s) {
        this.s = s;
        this.v = new Views(s);
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/toolbox/upload/apply", c -> {
            Store.User u = c.needUser();
            String name = c.need("fileKey").replaceAll("[^A-Za-z0-9._-]", "_");
            return Json.object("uploadToken", ticket(u, s.nextId() + "-" + name));
        });
        r.put("/media/media/create", this::create);
        r.put("/media/media/publish", this::publish);
        r.put("/media/media/batchDeleteMedia", c -> {
            Store.User u = c.needUser();
            for (String id : FeedApi.split(c.need("mediaIds"))) {
                Store.Media m = s.media.get(id);
                if (m == null || !u.id.equals(m.userId)) {
                    throw new ApiError(ApiError.DENIED, "只能删除自己的作品");
                }
            }
            for (String id : FeedApi.split(c.need("mediaIds"))) {
                remove(id);
            }
            return null;
        });
        r.put("/youguo/v5/work/getHelpWriteConfig", c -> {
            Store.User u = c.needUser();
            return Json.object("helpWriteTotalNum", quota(u, "helpWrite"), "helpWriteUseNum", u.helpWriteUsed,
                    "aigcDomain", s.baseUrl, "defaultText", "说说你想拍的内容，例如：周末去郊外露营");
        });
        r.put("/youguo/v5/work/getStyleList", c -> s.seed.getAsJsonArray("styles"));
        r.put("/youguo/v5/work/submitHelpWrite", this::submitHelpWrite);
        r.put("/youguo/v5/work/getHelpWriteProcess", c -> {
            Store.AiJob job = job(c, "helpWriteId", "write");
            job.polls++;
            if (job.polls < AI_STEPS) {
                int cut = job.result.length() * job.polls / AI_STEPS;
                return Json.object("status", 1, "content", job.result.substring(0, cut));
            }
            return Json.object("status", 2, "content", job.result);
        });
        r.put("/youguo/v5/work/resetHelpWriteRt", c -> {
            Store.User u = c.needUser();
            s.aiJobs.values().removeIf(j -> j.kind.equals("write") && j.userId.equals(u.id) && j.polls >= AI_STEPS);
            return null;
        });
        r.put("/youguo/v5/work/submitCreateVideo", this::submitCreateVideo);
        r.put("/youguo/v5/work/getCreateVideoProcess", this::videoProgress);
        r.put("/youguo/v5/work/productList", c -> {
            Store.User u = c.needUser();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Product p : s.products.values()) {
                if (p.userId.equals(u.id)) {
                    list.add(0, Json.object("productId", p.id, "publishStatus", p.publishStatus,
                            "mediaInfo", v.feed(s.media.get(p.mediaId), u)));
                }
            }
            return Views.page(c, list);
        });
        r.put("/youguo/v5/work/delProducts", c -> {
            Store.User u = c.needUser();
            for (String id : FeedApi.split(c.need("products"))) {
                Store.Product p = s.products.get(id);
                if (p != null && p.userId.equals(u.id)) {
                    s.products.remove(id);
                    s.media.remove(p.mediaId);
                }
            }
            return null;
        });
        r.put("/youguo/v5/work/productCount", c -> {
            Store.User u = c.needUser();
            return (int) s.products.values().stream().filter(p -> p.userId.equals(u.id)).count();
        });
        r.put("/youguo/v5/work/updateTitle", c -> {
            Store.Product p = product(c);
            s.media.get(p.mediaId).title = title(c);
            return null;
        });
        r.put("/youguo/v5/work/publishProduct", c -> {
            Store.Product p = product(c);
            Store.Media m = s.media.get(p.mediaId);
            m.title = title(c);
            m.disableDownload = "1".equals(c.str("disableDownload"));
            m.publicStatus = 1;
            m.addTime = System.currentTimeMillis();
            s.products.remove(p.id);
            published(m);
            return null;
        });
    }

    /** OssBean: where to put one file, and its address once there. */
    private JsonObject ticket(Store.User u, String name) {
        String key = "u" + u.id + "/" + name;
        return Json.object("host", s.baseUrl + "/files", "bucket", "upload", "objectKey", key,
                "accessKeyId", "local", "accessKeySecret", "local", "securityToken", "u" + u.id,
                "uploadResult", s.fileUrl("upload/" + key));
    }

    private boolean uploaded(String url) {
        return uploadedFile(url) != null;
    }

    /** The file uploaded to this server under the URL; null for none. */
    private byte[] uploadedFile(String url) {
        return url != null && url.startsWith(s.baseUrl + "/files/")
                ? s.files.get(url.substring((s.baseUrl + "/files/").length())) : null;
    }

    /** UploadInfo: a new media waiting for its video (and cover, with types "1,2") and its publish. */
    private Object create(Call c) throws ApiError {
        Store.User u = c.needUser();
        Store.Media m = new Store.Media();
        m.id = s.nextId();
        m.smId = "s" + m.id;
        m.userId = u.id;
        m.title = "";
        m.publicStatus = 0;
        m.addTime = System.currentTimeMillis();
        JsonObject video = ticket(u, m.id + ".mp4");
        m.playUrl = video.get("uploadResult").getAsString();
        JsonObject info = Json.object("video", Json.object("mediaId", m.id, "oss", video));
        if (FeedApi.split(c.str("types", "1")).contains("2")) {
            JsonObject cover = ticket(u, m.id + ".jpg");
            m.cover = cover.get("uploadResult").getAsString();
            info.add("cover", Json.object("mediaId", m.id, "oss", cover));
        }
        s.media.put(m.id, m);
        return info;
    }

    private Object publish(Call c) throws ApiError {
        Store.User u = c.needUser();
        Store.Media m = s.media.get(c.need("mediaId"));
        if (m == null || !u.id.equals(m.userId)) {
            throw new ApiError(ApiError.NOT_FOUND, "作品不存在");
        }
        if (!uploaded(m.playUrl)) {
            throw new ApiError(ApiError.DENIED, "视频还没有上传完成");
        }
        m.duration = Store.mp4Duration(uploadedFile(m.playUrl));
        m.title = title(c);
        m.disableDownload = "1".equals(c.str("disableDownload"));
        if (m.cover != null && !uploaded(m.cover)) {
            m.cover = null;
        }
        m.publicStatus = 1;
        m.addTime = System.currentTimeMillis();
        published(m);
        return null;
    }

    private String title(Call c) throws ApiError {
        String title = c.need("title");
        if (title.length() > 55) {
            throw new ApiError(ApiError.BAD_PARAM, "标题不能超过55个字");
        }
        return title;
    }

    private void published(Store.Media m) {
        s.message(m.userId, "", MessageApi.CREATOR, "1", "作品已发布", "你的作品《" + m.title + "》已发布",
                m.id, null, null, "lorsanix://app/user/product/list");
    }

    private void remove(String mediaId) {
        s.media.remove(mediaId);
        s.comments.values().removeIf(cm -> mediaId.equals(cm.mediaId));
        s.products.values().removeIf(p -> mediaId.equals(p.mediaId));
        for (Store.Media t : s.media.values()) {
            t.videoIds.remove(mediaId);
        }
        for (Store.Series c : s.series.values()) {
            c.mediaIds.remove(mediaId);
        }
    }

    private Store.Product product(Call c) throws ApiError {
        Store.User u = c.needUser();
        Store.Product p = s.products.get(c.need("productId"));
        if (p == null || !p.userId.equals(u.id)) {
            throw new ApiError(ApiError.NOT_FOUND, "草稿不存在");
        }
        return p;
    }

    // ---- AI ----

    /** What a user may use in a month: more for an AI member (seed "aiQuota"). */
    private int quota(Store.User u, String what) {
        JsonObject q = s.seed.getAsJsonObject("aiQuota");
        return q.get(what + (s.isAiVip(u) ? "Vip" : "Free")).getAsInt();
    }

    private Store.AiJob job(Call c, String param, String kind) throws ApiError {
        Store.User u = c.needUser();
        Store.AiJob job = s.aiJobs.get(c.need(param));
        if (job == null || !job.userId.equals(u.id) || !job.kind.equals(kind)) {
            throw new ApiError(ApiError.NOT_FOUND, "任务不存在");
        }
        return job;
    }

    private Object submitHelpWrite(Call c) throws ApiError {
        Store.User u = c.needUser();
        String question = c.need("question");
        JsonObject style = null;
        for (com.google.gson.JsonElement e : s.seed.getAsJsonArray("styles")) {
            if (String.valueOf(e.getAsJsonObject().get("configID").getAsInt()).equals(c.str("configID"))) {
                style = e.getAsJsonObject();
            }
        }
        if (style == null) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择文案风格");
        }
        for (Store.AiJob j : s.aiJobs.values()) {
            if (j.kind.equals("write") && j.userId.equals(u.id) && j.polls < AI_STEPS) {
                throw new ApiError(ApiError.DENIED, "上一篇文案还在生成中");
            }
        }
        if (u.helpWriteUsed >= quota(u, "helpWrite")) {
            throw new ApiError(HELP_WRITE_USED_UP, "本月AI写作次数已用完");
        }
        u.helpWriteUsed++;
        Store.AiJob job = new Store.AiJob();
        job.id = s.nextId();
        job.userId = u.id;
        job.kind = "write";
        job.input = question;
        job.result = script(question, Store.str(style, "title"), Store.str(style, "content"));
        s.aiJobs.put(job.id, job);
        return Json.object("helpWriteId", job.id);
    }

    /** The copywriting: the topic laid out in the chosen style's order. */
    private static String script(String topic, String style, String how) {
        return "【" + style + "】" + topic + "\n"
                + "开场：今天想和你聊聊" + topic + "。\n"
                + "展开：" + how + "，把" + topic + "里最打动人的细节讲清楚。\n"
                + "结尾：如果你也喜欢" + topic + "，欢迎留言分享你的故事。";
    }

    private Object submitCreateVideo(Call c) throws ApiError {
        Store.User u = c.needUser();
        String content = c.need("content");
        if (content.length() > 1000) {
            throw new ApiError(ApiError.BAD_PARAM, "文案不能超过1000字");
        }
        if (u.videoUsed >= quota(u, "video")) {
            throw new ApiError(ApiError.DENIED, "本月AI成片次数已用完");
        }
        u.videoUsed++;
        Store.AiJob job = new Store.AiJob();
        job.id = s.nextId();
        job.userId = u.id;
        job.kind = "video";
        job.title = c.str("title", content.substring(0, Math.min(20, content.length())));
        job.input = content;
        Store.Media m = new Store.Media();
        m.id = s.nextId();
        m.smId = "s" + m.id;
        m.userId = u.id;
        m.title = job.title;
        m.summary = content;
        m.addTime = System.currentTimeMillis();
        m.publicStatus = 0;
        s.media.put(m.id, m);
        Store.Product p = new Store.Product();
        p.id = s.nextId();
        p.userId = u.id;
        p.mediaId = m.id;
        p.publishStatus = GENERATING;
        p.createTime = m.addTime;
        s.products.put(p.id, p);
        job.productId = p.id;
        s.aiJobs.put(job.id, job);
        return Json.object("jobId", job.id, "webUrl", "");
    }

    /** Running until its last step; then its draft is ready to publish. */
    private Object videoProgress(Call c) throws ApiError {
        Store.AiJob job = job(c, "jobId", "video");
        Store.Product p = s.products.get(job.productId);
        Store.Media m = p == null ? null : s.media.get(p.mediaId);
        if (m == null) {
            throw new ApiError(ApiError.NOT_FOUND, "草稿已删除");
        }
        job.polls++;
        if (job.polls < AI_STEPS) {
            return Json.object("status", 1);
        }
        if (p.publishStatus == GENERATING) {
            m.duration = Math.max(5000, job.input.length() * 250L);
            p.publishStatus = READY;
        }
        return Json.object("status", 2, "mediaId", m.id, "title", m.title, "productId", p.id,
                "playUrl", s.playUrl(m), "cover", s.coverUrl(m));
    }
}
