package shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libffmpeg behind com.yixia.basic.ffmpeg.FFmpeg, which can't be had:
 * enableEdit(path) reads the file's MP4 header and answers 1 (editable) for a movie with a video
 * track, 0 for one without, -1 for a file that is missing or no MP4.
 */
@Implements(className = "com.yixia.basic.ffmpeg.FFmpeg", isInAndroidSdk = false)
public class ShadowFFmpeg {

    @Implementation
    protected int enableEdit(String path) {
        Mp4Info info = Mp4Info.read(path);
        if (info == null) return -1;
        return info.hasVideo ? 1 : 0;
    }
}
