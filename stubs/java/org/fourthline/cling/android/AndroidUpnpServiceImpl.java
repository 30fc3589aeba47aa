package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.registry.Registry;

import java.util.Collection;
import java.util.Collections;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. The Android
 * service that runs the stack and hands it out through its Binder: its searches find nothing and
 * its registry stays empty.
 */
public class AndroidUpnpServiceImpl extends Service {

    protected UpnpService upnpService;
    protected Binder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        // Nothing here touches the network: searches do nothing, the registry always gives no
        // devices and shutdown does nothing, while Cling's service starts a real UPnP stack on the
        // device's network.
        final UpnpServiceConfiguration configuration = new UpnpServiceConfiguration() {
        };
        final ControlPoint controlPoint = new ControlPoint() {
            @Override
            public void search() {
            }

            @Override
            public void search(UpnpHeader searchType) {
            }
        };
        final Registry registry = new Registry() {
            @Override
            public Collection<Device> getDevices() {
                return Collections.emptyList();
            }
        };
        final ProtocolFactory protocolFactory = new ProtocolFactory() {
        };
        upnpService = new UpnpService() {
            @Override
            public UpnpServiceConfiguration getConfiguration() {
                return configuration;
            }

            @Override
            public ControlPoint getControlPoint() {
                return controlPoint;
            }

            @Override
            public Registry getRegistry() {
                return registry;
            }

            @Override
            public ProtocolFactory getProtocolFactory() {
                return protocolFactory;
            }

            @Override
            public void shutdown() {
            }
        };
        binder = new Binder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        upnpService.shutdown();
        super.onDestroy();
    }

    public class Binder extends android.os.Binder {

        public UpnpService get() {
            return upnpService;
        }

        public UpnpServiceConfiguration getConfiguration() {
            return upnpService.getConfiguration();
        }

        public Registry getRegistry() {
            return upnpService.getRegistry();
        }

        public ControlPoint getControlPoint() {
            return upnpService.getControlPoint();
        }
    }
}
