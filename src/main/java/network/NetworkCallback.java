/*
 * Each of the three system callbacks re-reads the network type through WifiStateHelper and
 * compares it with the shared static NetworkType.current, so the event bus gets one post per real
 * change rather than one per callback.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.ixrorel.basic.bean.event.NetworkStatusEventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps NetworkType.current in step with the device's network and posts a NetworkStatusEventBean
 * whenever it changes.
 */
public class NetworkCallback extends ConnectivityManager.NetworkCallback {

    private final Context context;

    public NetworkCallback(Context context) {
        // The application context is kept so this long-lived callback does not hold the caller's
        // page.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        update();
    }

    @Override
    public void onLost(@NonNull Network network) {
        update();
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
        update();
    }

    private void update() {
        int status = WifiStateHelper.getNetworkType(context);
        // A capabilities change that leaves the type the same posts nothing.
        if (status != NetworkType.current) {
            NetworkType.current = status;
            EventBus.getDefault().post(new NetworkStatusEventBean(status));
        }
    }
}
