package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. A device on the
 * network, with its details and services.
 */
public class Device {

    private final DeviceDetails details;
    private final List<Service> services = new ArrayList<>();

    public Device(DeviceDetails details, List<Service> services) {
        this.details = details;
        if (services != null) this.services.addAll(services);
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public Service findService(ServiceType serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) return service;
        }
        return null;
    }
}
