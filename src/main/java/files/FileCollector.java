package files;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every file and folder under a folder, at any depth (none for a missing folder).
 */
public class FileCollector {

    public List<File> collect(File dir) {
        List<File> files = new ArrayList<>();
        add(dir, files);
        return files;
    }

    private void add(File dir, List<File> files) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            files.add(child);
            if (child.isDirectory()) add(child, files);
        }
    }
}
