/*
 * Answers content queries for the media authority from one in-memory SQLite table shaped like
 * MediaStore's files table. Tests call install to register it, then addVideo to seed rows. The
 * picture selector's queries reach query, whose bundle arguments are turned into SQL. Saves to the
 * album go through insert and openFile, which tie each row id to a file in the cache directory.
 * Rows last only as long as the provider instance.
 */
package com.yixia.youguo.page.video;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media store for tests (Robolectric has none): the files table of MediaStore in an
 * SQLite database, answering the picture selector's queries (selection, sort and limit as SQL).
 */
public class DeviceMediaStore extends ContentProvider {

    /**
     * Set up in onCreate; there is one table, files, and every call reads or writes it.
     */
    private SQLiteDatabase db;

    /** Registers the store under the media authority. */
    public static DeviceMediaStore install() {
        // Returns the created provider so the test can seed it and resolve the files of entries.
        return Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // create(null) opens an in-memory database, so nothing persists between provider
        // instances.
        db = SQLiteDatabase.create(null);
        // The columns are those that addVideo fills and that the selector projects; a query that
        // names any other column fails in SQLite.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT, _display_name TEXT, orientation INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, relative_path TEXT)");
        return true;
    }

    /** A video file of the camera album, as the media scanner would list it. */
    public long addVideo(File file, long durationMs, int width, int height) {
        ContentValues v = new ContentValues();
        v.put("_data", file.getAbsolutePath());
        v.put("mime_type", "video/mp4");
        v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        v.put("width", width);
        v.put("height", height);
        v.put("duration", durationMs);
        v.put("_size", file.length());
        // All videos share bucket 1, named Camera, so they fall into one album.
        v.put("bucket_id", 1);
        v.put("bucket_display_name", "Camera");
        v.put("_display_name", file.getName());
        v.put("orientation", 0);
        // date_added and date_modified are in seconds, so the file's millisecond time is divided
        // by 1000: 5500 ms gives 5.
        v.put("date_added", file.lastModified() / 1000);
        v.put("date_modified", file.lastModified() / 1000);
        v.put("relative_path", "DCIM/Camera/");
        // Returns the new row id, or -1 if the insert failed.
        return db.insert("files", null, v);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A null bundle is treated as having no selection, sort or limit.
        if (args == null) args = Bundle.EMPTY;
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // An SQL limit string wins; otherwise the numeric limit and offset are joined, with offset
        // 0 when absent, so limit 20 and offset 40 give "20 offset 40" for the LIMIT clause.
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT) + " offset " + args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        // The uri is not looked at: every query reads the files table, whatever collection it
        // names.
        return db.query(false, "files", projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The older form passes selection and sort straight through, with no limit.
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** A new entry (a picture saved to the album), its file in the test's storage. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copies the caller's values and replaces _data with a cache-directory path built from the
        // display name, so "v.mp4" is stored at album-v.mp4.
        ContentValues v = new ContentValues(values);
        v.put("_data", new File(getContext().getCacheDir(), "album-" + values.getAsString("_display_name")).getAbsolutePath());
        // The returned uri is the caller's uri with the new row id appended, which file and delete
        // later parse back out.
        return ContentUris.withAppendedId(uri, db.insert("files", null, v));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Gives the caller the file recorded for the id, in the requested mode, so what a save
        // writes lands in the cache directory.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** The file of an entry. */
    public File file(Uri uri) {
        // Looks up the row by the id at the end of the uri, and returns null when no row has that
        // id.
        try (Cursor c = db.query("files", new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            return c.moveToFirst() ? new File(c.getString(0)) : null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes by the uri's id alone; the selection and its arguments are not used.
        return db.delete("files", "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
