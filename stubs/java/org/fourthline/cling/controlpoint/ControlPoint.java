package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.message.header.UpnpHeader;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. Searches the
 * network; here a search finds nothing.
 */
public interface ControlPoint {

    void search();

    void search(UpnpHeader searchType);
}
