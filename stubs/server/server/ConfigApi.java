package server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Remote config, the version check, the splash ad request (there are no ad campaigns here, so no ad
 * is ever opened) and the token handed to the app's web pages, for the backend stand-in.
 */
final class ConfigApi {

    private final Store s;
    ConfigApi(Store s) {
        this.s = s;
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/cloudconfig/global", c -> com.google.gson.JsonParser.parseString(
                s.seed.getAsJsonObject("remoteConfig").toString().replace("{base}", s.baseUrl)));
        r.put("/cloudconfig/checkAppVersion", c -> {
            JsonObject latest = s.seed.getAsJsonObject("version").deepCopy();
            String apk = "apk/" + Store.str(latest, "version") + ".apk";
            latest.addProperty("download_url", s.files.containsKey(apk) ? s.fileUrl(apk) : "");
            return latest;
        });
        // The app's own splash ad for the position, when one is booked (sourceType 102); else none.
        r.put("/ad/ad/openScreenAdNew", c -> {
            JsonObject ad = s.splashAds.get(c.str("posId", ""));
            return ad == null ? Json.object("openAd", 0, "sourceType", 0) : Json.object("openAd", 1, "sourceType", 102, "ad", ad);
        });
        r.put("/ad/ad/sdkReport", c -> null);
        r.put("/youguo/gcj", c -> {
            c.needUser();
            return c.token();
        });
    }
}
