/*
 * Mutable holder for one share request that the share pipelines create, pass through an RxJava
 * chain and read on the main thread. Each constructor fills only its own subset of fields and
 * leaves the rest null, and bitmap is filled afterwards by setBitmap once the image download
 * finishes.
 */
package share;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareData {
    public String text;
    public String description;
    /**
     * Null until setBitmap is called, and it stays null when the image fetch fails, so readers
     * must accept a null bitmap.
     */
    public Bitmap bitmap;
    public Context context;
    public String imageUrl;
    public String link;
    public String source;
    public String title;
    public String subtitle;

    public ShareData() {
    }

    /**
     * Leaves source, text and bitmap null.
     */
    public ShareData(Context context, String imageUrl, String title, String description, String subtitle, String link) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.link = link;
    }

    /**
     * Leaves description, source, text and bitmap null; the share pipelines pass their summary or
     * subtitle argument into subtitle through this overload.
     */
    public ShareData(Context context, String imageUrl, String title, String subtitle, String link) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
    }

    // the int parameter only distinguishes this overload from the six-argument one
    public ShareData(Context context, String imageUrl, String subtitle, String link, String source, String text, int flag) {
        // Leaves title, description and bitmap null; the shareToQq callers pass their title
        // argument as subtitle, appName as source and iconUrl as text.
        this.context = context;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.link = link;
        this.source = source;
        this.text = text;
    }


    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Context getContext() {
        return context;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the same reference as getBitmap; no copy is made.
     */
    public Bitmap getBitmapCopy() {
        return bitmap;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Writes the same bitmap field as setBitmap.
     */
    public void setBitmapCopy(Bitmap bitmapCopy) {
        this.bitmap = bitmapCopy;
    }
}
