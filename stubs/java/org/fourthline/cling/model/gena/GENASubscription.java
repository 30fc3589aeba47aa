package org.fourthline.cling.model.gena;

import org.fourthline.cling.model.meta.Service;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. A subscription
 * to a service's events.
 */
public class GENASubscription {

    private final Service service;

    public GENASubscription(Service service) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }
}
