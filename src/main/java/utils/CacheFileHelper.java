package utils;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Where the app keeps the files it downloads (offline caches, saved videos): a folder of the app's
 * own external files, or of its internal files where no external storage is mounted.
 */
public class CacheFileHelper {

    public CacheFileHelper(int unused) {
    }

    /**
     * The file {@code name} in the folder {@code dir}, the folder made if missing; null when it
     * can't be made.
     */
    @Nullable
    public File getFile(Context context, String dir, String name) {
        File root = context.getExternalFilesDir(dir);
        if (root == null) {
            root = new File(context.getFilesDir(), dir);
        }
        if (!root.isDirectory() && !root.mkdirs()) {
            return null;
        }
        return new File(root, name);
    }
}
