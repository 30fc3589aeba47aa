package model;

import dlna.ClingManager;

/**
 * The cast session: the device chosen to play on. release() ends it.
 */
public class CastSessionManager {
    private static final CastSessionManager INSTANCE = new CastSessionManager();

    public static CastSessionManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        ClingManager.getInstance().selectDevice(null);
    }
}
