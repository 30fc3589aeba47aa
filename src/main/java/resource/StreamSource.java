/*
 * Holds a path and opens a fresh FileInputStream on each openStream call, which the caller must
 * close.
 */
package resource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file to be read as a stream.
 */
public final class StreamSource {

    private final String path;

    private StreamSource(String path) {
        this.path = path;
    }

    public static StreamSource fromPath(String path) {
        return new StreamSource(path);
    }

    public InputStream openStream() throws IOException {
        // A missing path fails only here, with FileNotFoundException.
        return new FileInputStream(path);
    }
}
