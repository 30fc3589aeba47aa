package dlna;

import model.DeviceItem;

/**
 * Told by ClingManager of the renderers its searches find.
 */
public class ClingCallback {
    public void onDeviceAdded(DeviceItem device) {
    }
}
