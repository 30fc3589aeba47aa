package util;

import androidx.annotation.Nullable;

import org.fourthline.cling.model.types.s_2;

import rn.a_2;
import rn.l_2;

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
     * @param registry The device to search.
     * @return The resolved Service, or null if the device does not offer it.
     */
    @Nullable
    public static l_2 resolveDefaultService(a_2 registry) {
        // The registry must not be null, because the lookup is called on it directly.
        return registry.l(ClingManager.DEFAULT_SERVICE);
    }


    /**
     * Resolves a specific type of service from the currently selected device.
     *
     * @param serviceType The type identifier of the service to resolve.
     * @return The resolved Service, or null if no device is selected or the service is not found.
     */
    @Nullable
    public static l_2 resolveService(s_2 serviceType) {
        BaseDevice device = ClingManager.getInstance().getSelectedDevice();
        // With no selected device there is no lookup at all. Callers cannot tell this null from a
        // missing service.
        if (device == null) {
            return null;
        }
        // The selected device's wrapped object must be an a_2, or the cast throws
        // ClassCastException.
        return ((a_2) device.getDevice()).l(serviceType);
    }
    

    /**
     * Returns the control point held by the manager.
     *
     * @return The held control point, or null if none is set.
     */
    @Nullable
    public static jn.b_2 getCurrentUser() {
        BaseControlPoint holder = ClingManager.getInstance().getControlPoint();
        if (holder == null) {
            return null;
        }
        // The held object must be a jn.b_2, or the cast throws.
        return (jn.b_2) holder.getControlPoint();
    }
}
