package config;

/**
 * The device's switches for the recommendation by big data (kept with the local settings): the
 * main switch, its low and high tiers, ads, and the tag type the debug page picks.
 */
public class BigDateConfig {

    private boolean configEnabled;
    private boolean lowEnabled;
    private boolean heightEnabled;
    private boolean adEnabled;
    private int tagType;

    public boolean isConfigEnabled() {
        return configEnabled;
    }

    public void setConfigEnabled(boolean configEnabled) {
        this.configEnabled = configEnabled;
    }

    public boolean isLowEnabled() {
        return lowEnabled;
    }

    public void setLowEnabled(boolean lowEnabled) {
        this.lowEnabled = lowEnabled;
    }

    public boolean isHeightEnabled() {
        return heightEnabled;
    }

    public void setHeightEnabled(boolean heightEnabled) {
        this.heightEnabled = heightEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
