/*
 * Asks ConnectivityManager for the active network's capabilities and maps its transport to a
 * NetworkStatus value, checking Wi-Fi before cellular, so a network with both counts as WIFI.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ixrorel.basic.annotation.NetworkStatus;

/**
 * Which network the device is on now, as a NetworkStatus value (1 is Wi-Fi).
 */
public final class WifiStateHelper {

    private WifiStateHelper() {
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network active = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities caps = active == null ? null : manager.getNetworkCapabilities(active);
        // A missing manager, no active network or no capabilities all count as NON.
        if (caps == null) return NetworkStatus.NON;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkStatus.WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkStatus.MOBILE;
        // A network with neither transport, such as Ethernet, answers UNKNOWN.
        return NetworkStatus.UNKNOWN;
    }
}
