package org.fourthline.cling.model.message.header;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. A search
 * target.
 */
public abstract class UpnpHeader {
}
