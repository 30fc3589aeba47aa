package app.net;

/**
 * Told how far a download or upload has come.
 */
public interface DownloadProgressListener {

    void onProgressChanged(long progress, long totalSize);
}
