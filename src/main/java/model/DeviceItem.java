package model;

import org.fourthline.cling.model.meta.Device;

/**
 * A renderer found on the network, as the cast list and the casting overlay show it:
 * info().detail().name() is its name.
 */
public class DeviceItem {
    private final Device device;

    public DeviceItem(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public Info info() {
        return new Info();
    }

    public class Info {
        public Info detail() {
            return this;
        }

        public String name() {
            return device.getDetails() == null ? null : device.getDetails().getName();
        }
    }
}
