package model;

import org.fourthline.cling.model.meta.Device;

import device.BaseDevice;

/**
 * A renderer found on the network, as the cast list and the casting overlay show it:
 * info().detail().name() is its name.
 */
public class DeviceItem extends BaseDevice<Device> {

    public DeviceItem(Device device) {
        super(device);
    }

    public Info info() {
        return new Info();
    }

    public class Info {
        public Info detail() {
            return this;
        }

        public String name() {
            return getDevice().getDetails() == null ? null : getDevice().getDetails().getName();
        }
    }
}
