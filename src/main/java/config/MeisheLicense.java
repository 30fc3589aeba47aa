package config;

/**
 * The video editing engine's licence data in the remote config.
 */
public class MeisheLicense {

    public MeisheLicense() {
    }

    /** 参数未使用 */
    public MeisheLicense(int ignored) {
    }
}
