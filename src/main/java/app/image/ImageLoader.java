/*
 * Declares a pluggable image-loading contract: a readiness check plus four methods that load a Uri
 * into an ImageView. The four differ only in whether the placeholder or fallback is given as an
 * int type or as a Drawable.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    boolean isAvailable();
    void loadWithResId(Context context, int type, int placeHolderType, ImageView destination, Uri imageUri);
    void loadWithDrawable(Context context, int type, Drawable placeHolderDrawable, ImageView destination, Uri imageUri);
    void loadWithResIdFallback(Context context, int primaryType, int fallbackType, ImageView destination, Uri imageUri);
    void loadWithDrawableFallback(Context context, int type, Drawable fallbackDrawable, ImageView destination, Uri imageUri);
}
