package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for uCrop's crop screen (com.yalantis.ucrop, not served): with no crop frame to drag,
 * it crops the image's centre to the asked aspect ratio, scales it down to the maximum size, writes
 * it as JPEG to the output URI and finishes with RESULT_OK (UCrop.RESULT_ERROR and the error when
 * the image can't be read or written).
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) throw new IOException("can't decode " + input);
            Bitmap cropped = crop(source, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            int quality = intent.getIntExtra(UCrop.EXTRA_QUALITY, 90);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG,
                        quality >= 0 && quality <= 100 ? quality : 90, out)) {
                    throw new IOException("can't write " + output);
                }
            }
            // The result carries only the output URI. uCrop's result also holds the crop's aspect
            // ratio, the image's width and height, and the crop's offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Unless both ratio parts are positive, the crop keeps the whole image. uCrop would
        // instead let the user choose the ratio on its crop screen.
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) width = Math.round(height * ratioX / ratioY);
            else height = Math.round(width * ratioY / ratioX);
        }
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, Math.max(width, 1), Math.max(height, 1));
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, maxWidth / (float) result.getWidth());
        if (maxHeight > 0) scale = Math.min(scale, maxHeight / (float) result.getHeight());
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(Math.round(result.getWidth() * scale), 1),
                    Math.max(Math.round(result.getHeight() * scale), 1), true);
        }
        return result;
    }
}
