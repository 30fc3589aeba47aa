package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: one album of
 * the album cursor (columns bucket_id, bucket_display_name, uri, count).
 */
public class Album {

    public static final String ALBUM_ID_ALL = "-1";

    private final String id;
    private final Uri coverUri;
    private final String displayName;
    private final long count;

    private Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    public static Album valueOf(Cursor cursor) {
        String uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow("bucket_id")),
                uri != null ? Uri.parse(uri) : null,
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("count")));
    }

    public String getId() {
        return id;
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    public long getCount() {
        return count;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    public String getDisplayName(Context context) {
        return displayName;
    }
}
