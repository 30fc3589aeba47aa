package org.fourthline.cling.model.meta;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. What a device
 * tells about itself: its name.
 */
public class DeviceDetails {

    private final String name;

    public DeviceDetails(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
