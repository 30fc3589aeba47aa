package shadows;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libffmpeg behind com.yixia.ffmpeg.core.FFmpeg, which can't be had: duration and
 * info are read from the MP4 file's header (Mp4Info); a frame capture fails (-1), as there is no
 * decoder; the play-type probes answer 0.
 */
@Implements(className = "com.yixia.ffmpeg.core.FFmpeg", isInAndroidSdk = false)
public class ShadowCoreFFmpeg {

    @Implementation
    protected static long duration(String url) {
        Mp4Info info = Mp4Info.read(url);
        return info != null ? info.durationMs : -1;
    }

    @Implementation
    protected static String info(String url) {
        Mp4Info info = Mp4Info.read(url);
        if (info == null) return null;
        try {
            return new JSONObject()
                    .put("duration", info.durationMs)
                    .put("width", info.width)
                    .put("height", info.height)
                    .put("video", info.hasVideo)
                    .put("audio", info.hasAudio)
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Implementation
    protected static int capture(String url, String dir, int index, int scalePixel) {
        return -1;
    }

    @Implementation
    protected static int playTypeByFFmpeg(String url) {
        return 0;
    }

    @Implementation
    protected static int playTypeByServer(String url, String appName, String appId, String appVersion) {
        return 0;
    }

    @Implementation
    protected static int playTypeByAi(String url, String token) {
        return 0;
    }
}
