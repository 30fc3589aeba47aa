package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: one media file
 * of the picker's cursor (MediaStore columns _id, mime_type, _size, duration), or the capture tile
 * (id -1).
 */
public class Item implements Parcelable {

    public static final long ITEM_ID_CAPTURE = -1;

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;

    private Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        // Any type not starting with "video" gets the images URI here, where Matisse's Item takes
        // the files URI for types that are neither image nor video.
        Uri base = mimeType != null && mimeType.startsWith("video")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        this.uri = ContentUris.withAppendedId(base, id);
        this.size = size;
        this.duration = duration;
    }

    public static Item valueOf(Cursor cursor) {
        return new Item(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                cursor.getLong(cursor.getColumnIndexOrThrow("duration")));
    }

    public boolean isCapture() {
        return id == ITEM_ID_CAPTURE;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public boolean equals(Object o) {
        // Compares id and uri alone, where Matisse's Item also compares mime type, size and
        // duration.
        return o instanceof Item && ((Item) o).id == id && ((Item) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in.readLong(), in.readString(), in.readLong(), in.readLong());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
