package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.ixrorel.basic.annotation.NetworkStatus;
import com.ixrorel.basic.bean.event.NetworkStatusEventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps NetworkType.current in step with the device's network and posts a NetworkStatusEventBean
 * whenever it changes.
 */
public class NetworkCallback extends ConnectivityManager.NetworkCallback {

    private final Context context;

    public NetworkCallback(Context context) {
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
        int status = currentStatus();
        if (status != NetworkType.current) {
            NetworkType.current = status;
            EventBus.getDefault().post(new NetworkStatusEventBean(status));
        }
    }

    private int currentStatus() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network active = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities caps = active == null ? null : manager.getNetworkCapabilities(active);
        if (caps == null) return NetworkStatus.NON;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkStatus.WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkStatus.MOBILE;
        return NetworkStatus.UNKNOWN;
    }
}
