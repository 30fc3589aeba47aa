package dlna;

import com.yixia.dlna.service.ClingUpnpService;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.message.header.STAllHeader;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

import device.events.DeviceListener;
import model.DeviceItem;

/**
 * Holds the bound UPnP service, the renderers it found and the one chosen to cast on.
 */
public class ClingManager {
    private static final ClingManager INSTANCE = new ClingManager();

    private ClingUpnpService service;
    private final List<ClingCallback> callbacks = new ArrayList<>();
    private final List<DeviceItem> devices = new ArrayList<>();
    private DeviceItem device;
    private final Registry registry = new Registry();

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void setService(ClingUpnpService service) {
        this.service = service;
    }

    public void addCallback(ClingCallback callback) {
        if (callback != null) callbacks.add(callback);
    }

    /** Leaves only the given callback (none for null). */
    public void setCallback(ClingCallback callback) {
        callbacks.clear();
        addCallback(callback);
    }

    public ControlPoint getControlPoint() {
        if (service == null) return null;
        ControlPoint controlPoint = service.getControlPoint();
        // The service keeps its stack's control point behind its binder.
        return controlPoint != null ? controlPoint : ((ClingUpnpService.LocalBinder) service.onBind(null)).getControlPoint();
    }

    public UpnpHeader getSearchTarget() {
        return new STAllHeader();
    }

    /** Takes the renderers the service's registry holds and tells the callbacks of the new ones. */
    public void connect() {
        if (service == null) return;
        for (Device d : service.getRegistry().getDevices()) {
            boolean known = false;
            for (DeviceItem item : devices) known |= item.getDevice() == d;
            if (known) continue;
            DeviceItem item = new DeviceItem(d);
            devices.add(item);
            for (ClingCallback callback : new ArrayList<>(callbacks)) callback.onDeviceAdded(item);
            for (DeviceListener listener : new ArrayList<>(registry.listeners)) listener.onDeviceAdded(item);
        }
    }

    /** Asks the network for renderers again; those found are taken in by connect(). */
    public void searchDevices() {
        ControlPoint controlPoint = getControlPoint();
        if (controlPoint == null) return;
        controlPoint.search(getSearchTarget());
        connect();
    }

    public Registry getRegistry() {
        return registry;
    }

    public List<DeviceItem> getDevices() {
        return devices;
    }

    public void selectDevice(DeviceItem device) {
        this.device = device;
    }

    public DeviceItem getDevice() {
        return device;
    }

    public void destroy() {
        service = null;
        devices.clear();
        device = null;
    }

    /** The listeners told of the renderers found. */
    public static class Registry {
        private final List<DeviceListener> listeners = new ArrayList<>();

        public void addDeviceListener(DeviceListener listener) {
            listeners.add(listener);
        }

        public void removeDeviceListener(DeviceListener listener) {
            listeners.remove(listener);
        }
    }
}
