package util;

import androidx.annotation.Nullable;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;

import dlna.ClingManager;

import entity.BaseControlPoint;
import entity.BaseDevice;

/**
 * Utility class for resolving common ClingManager services.
 */
public class ServiceHelper {

    /**
     * Looks up the manager's default service on the given device.
     *
     * @param device The device to search.
     * @return The resolved Service, or null if the device does not offer it.
     */
    @Nullable
    public static Service resolveDefaultService(Device device) {
        // The device must not be null, because the lookup is called on it directly.
        return device.findService(ClingManager.DEFAULT_SERVICE);
    }


    /**
     * Resolves a specific type of service from the currently selected device.
     *
     * @param serviceType The type identifier of the service to resolve.
     * @return The resolved Service, or null if no device is selected or the service is not found.
     */
    @Nullable
    public static Service resolveService(ServiceType serviceType) {
        BaseDevice device = ClingManager.getInstance().getSelectedDevice();
        // With no selected device there is no lookup at all. Callers cannot tell this null from a
        // missing service.
        if (device == null) {
            return null;
        }
        // The selected device's wrapped object must be a Device, or the cast throws
        // ClassCastException.
        return ((Device) device.getDevice()).findService(serviceType);
    }
    

    /**
     * Returns the control point held by the manager.
     *
     * @return The held control point, or null if none is set.
     */
    @Nullable
    public static ControlPoint getCurrentUser() {
        BaseControlPoint holder = ClingManager.getInstance().getControlPoint();
        if (holder == null) {
            return null;
        }
        // The held object must be a ControlPoint, or the cast throws.
        return (ControlPoint) holder.getControlPoint();
    }
}
