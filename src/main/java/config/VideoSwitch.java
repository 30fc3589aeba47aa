package config;

/**
 * Whether videos may be cached offline and saved to the album (remote config).
 */
public class VideoSwitch {

    private boolean cache;

    private boolean save;

    public boolean getCache() {
        return cache;
    }

    public boolean getSave() {
        return save;
    }
}
