package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.Collection;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. The devices
 * found: none.
 */
public interface Registry {
    Collection<Device> getDevices();
}
