package device.events;

import device.BaseDevice;

/**
 * Told by the device registry of each renderer that a search finds.
 */
public interface DeviceListener {
    void onDeviceAdded(BaseDevice<?> device);

    void onDeviceChange();
}
