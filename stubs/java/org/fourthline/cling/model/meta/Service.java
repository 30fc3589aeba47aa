package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. One service of
 * a device.
 */
public class Service {

    private final ServiceType serviceType;

    public Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }
}
