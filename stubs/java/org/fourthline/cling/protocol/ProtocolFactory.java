package org.fourthline.cling.protocol;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. Makes the
 * protocol exchanges, of which there are none here.
 */
public interface ProtocolFactory {
}
