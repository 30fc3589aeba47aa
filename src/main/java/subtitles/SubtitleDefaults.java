package subtitles;

/**
 * The subtitle language a video starts with.
 */
public final class SubtitleDefaults {

    public static final String DEFAULT_LANGUAGE_SUBTITLES = "zh";

    private SubtitleDefaults() {
    }
}
