package shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libffmpeg's cropping behind com.yixia.basic.ffmpeg.CropVideoFFmpeg, which can't be
 * had: there is no encoder here, so crop answers -1 (failed) and writes nothing.
 */
@Implements(className = "com.yixia.basic.ffmpeg.CropVideoFFmpeg", isInAndroidSdk = false)
public class ShadowCropVideoFFmpeg {

    @Implementation
    protected int crop(String input, String output, long start, long end) {
        return -1;
    }
}
