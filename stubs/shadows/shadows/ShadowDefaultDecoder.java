package shadows;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Rect;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.platform.DefaultDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

/**
 * Stands in for the decode step of Fresco's platform decoder (com.facebook.imagepipeline.platform
 * .DefaultDecoder), which decodes into a pooled bitmap (BitmapFactory's inBitmap); the JVM's
 * BitmapFactory doesn't decode into a given bitmap, so here each image is decoded into a bitmap of
 * its own (cut to the asked region), released by recycling.
 */
@Implements(value = DefaultDecoder.class, isInAndroidSdk = false)
public class ShadowDefaultDecoder {

    @Implementation
    protected CloseableReference<Bitmap> decodeFromStream(InputStream inputStream, BitmapFactory.Options options,
                                                          Rect regionToDecode, ColorSpace colorSpace) {
        options.inBitmap = null;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        if (bitmap == null) throw new IllegalStateException("BitmapFactory returned null");
        if (regionToDecode != null) {
            Rect region = new Rect(regionToDecode);
            if (region.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) && !region.isEmpty()) {
                bitmap = Bitmap.createBitmap(bitmap, region.left, region.top, region.width(), region.height());
            }
        }
        return CloseableReference.of(bitmap, SimpleBitmapReleaser.getInstance());
    }
}
