package buildinfo;

import app.buildinfo.BuildInfo;

/**
 * The build type ("release", "debug" or "beta") that BasicApplication dispatches on.
 */
public final class BuildType {

    public static final String type = BuildInfo.BUILD_TYPE;

    private BuildType() {
    }
}
