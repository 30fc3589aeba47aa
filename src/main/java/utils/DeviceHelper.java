package utils;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * Device details for the request data.
 */
public class DeviceHelper {

    /**
     * One id for this run of the app, sent as the "cs" header.
     */
    private static final String clientSession = UUID.randomUUID().toString();

    public String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.DEVICE;
    }

    public String getClientSession(Context context) {
        return clientSession;
    }
}
