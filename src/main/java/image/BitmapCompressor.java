package image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * A picture encoded to bytes, for the share SDKs' thumbnails.
 */
public class BitmapCompressor {

    /** 参数未使用 */
    public BitmapCompressor(int ignored) {
    }

    public byte[] compress(Bitmap.CompressFormat format, int quality, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }
}
