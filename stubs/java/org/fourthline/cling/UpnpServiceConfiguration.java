package org.fourthline.cling;

/**
 * Stands in for Cling, the UPnP/DLNA stack (org.fourthline.cling, not served): a device layer that
 * finds no device. The stack's
 * settings, of which there are none to make here.
 */
public interface UpnpServiceConfiguration {
}
