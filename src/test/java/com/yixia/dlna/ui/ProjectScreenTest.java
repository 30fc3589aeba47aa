package com.yixia.dlna.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.core.LoadLayout;
import com.yixia.dlna.service.ClingUpnpService;
import com.kingja.loadsir.callback.SuccessCallback;
import com.yixia.know.library.loadsir.DLNAWiFiCallback;
import com.yixia.youguo.page.mine.MineServer;
import com.yixia.youguo.page.video.widget.ProjectScreenWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import dlna.ClingManager;

/**
 * The cast device list (ProjectScreenActivity): without Wi-Fi it asks for it; on Wi-Fi the search
 * runs on the bound UPnP service (its stand-in finds no renderer) and the list it shows is empty.
 * The player's cast overlay binds that service a second after it shows, and lets it go when it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void release() {
        ClingManager.getInstance().destroy();
    }

    @Test
    public void theCastOverlayBindsTheServiceOnlyWhileShownASecond() {
        ClingUpnpService service = Robolectric.buildService(ClingUpnpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ClingUpnpService.class),
                service.onBind(new Intent()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ProjectScreenWidget overlay = new ProjectScreenWidget(activity);
        // Left within a second of showing: nothing is bound or registered, then or later.
        content.addView(overlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        content.removeView(overlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(0, castReceivers());
        // Shown again a second: bound and registered; left: both let go.
        content.addView(overlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(1, castReceivers());
        content.removeView(overlay);
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(0, castReceivers());
    }

    private long castReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof ProjectScreenWidget.TransportStateBroadcastReceiver).count();
    }

    private void network(int transport) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static LoadLayout loadLayout(View view) {
        if (view instanceof LoadLayout) {
            return (LoadLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LoadLayout found = loadLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private LoadLayout openList() {
        ProjectScreenActivity activity = Robolectric.buildActivity(ProjectScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoadLayout layout = loadLayout(activity.getWindow().getDecorView());
        assertNotNull(layout);
        return layout;
    }

    @Test
    public void withoutWifiTheListAsksForIt() {
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        LoadLayout layout = openList();
        MineServer.await("the Wi-Fi state", () -> layout.getCurrentCallback() == DLNAWiFiCallback.class);
    }

    @Test
    public void onWifiTheSearchRunsOnTheBoundServiceAndEndsEmpty() {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        // The UPnP service binds as the player's cast overlay binds it, and the manager takes it.
        ClingUpnpService service = Robolectric.buildService(ClingUpnpService.class).create().get();
        ComponentName name = new ComponentName(app, ClingUpnpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent()));
        boolean[] connected = {false};
        assertTrue(app.bindService(new Intent(app, ClingUpnpService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName n, IBinder binder) {
                ClingManager.getInstance().setService(((ClingUpnpService.LocalBinder) binder).getService());
                connected[0] = true;
            }

            @Override
            public void onServiceDisconnected(ComponentName n) {
            }
        }, Context.BIND_AUTO_CREATE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connected[0]);
        assertNotNull(ClingManager.getInstance().getControlPoint());

        // The manager's list (empty: no renderer answers) is shown after its 2 s refresh, which ends
        // the search and its 30 s empty-state timeout; the empty state shows only without a list.
        LoadLayout layout = openList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(SuccessCallback.class, layout.getCurrentCallback());
        assertTrue(ClingManager.getInstance().getDevices().isEmpty());
        RecyclerView list = layout.findViewById(com.yixia.dlna.R.id.device_list);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
