package network;

import com.ixrorel.basic.annotation.NetworkStatus;
import com.ixrorel.basic.bean.DeviceBean;

/**
 * The device's current network (a NetworkStatus value, kept by NetworkCallback) and the device
 * data that DeviceInitializer fills and every request carries.
 */
public final class NetworkType {

    public static volatile int current = NetworkStatus.UNKNOWN;

    public static final DeviceBean device = new DeviceBean();

    private NetworkType() {
    }

    /**
     * Puts the screen density into the device data.
     */
    public static void init(int densityDpi) {
        device.setDpi(densityDpi);
    }
}
