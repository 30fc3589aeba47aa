package model;

import java.util.ArrayList;
import java.util.List;

import dlna.ClingManager;

/**
 * The cast session: the device chosen to play on. release() ends it.
 */
public class CastSessionManager {
    private static final CastSessionManager INSTANCE = new CastSessionManager();

    public static CastSessionManager getInstance() {
        return INSTANCE;
    }

    private List<DeviceItem> devices = new ArrayList<>();

    /** The devices listed, the chosen one marked selected. */
    public void setDevices(List<DeviceItem> devices) {
        this.devices = devices == null ? new ArrayList<>() : devices;
        DeviceItem chosen = ClingManager.getInstance().getDevice();
        for (DeviceItem d : this.devices) d.setSelected(chosen != null && chosen.getDevice() == d.getDevice());
    }

    public List<DeviceItem> getDevices() {
        return devices;
    }

    public void release() {
        ClingManager.getInstance().selectDevice(null);
        devices = new ArrayList<>();
    }
}
