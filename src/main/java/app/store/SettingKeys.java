/*
 * Names the settings keys and wraps reads and writes of them in small static helpers backed by
 * AppStore, so each stored key also passes through the AppStore prefix step. SoldeTorSwitch only
 * sets its flag to true and reads it with false as the default; the two permission helpers store
 * STATE_ALLOWED or STATE_DENIED and read STATE_UNSET when nothing was stored.
 */
package app.store;

public class SettingKeys {

    public static final String KEY_HE_GUI     = "basic/he_gui";
    public static final String KEY_CONTACT    = "basic/contact";
    public static final String KEY_LOCATION   = "basic/location";

    public static class SoldeTorSwitch {

        public static void enable() {
            AppStore.getInstance().putBoolean(KEY_HE_GUI, true);
        }

        public static boolean isEnabled() {
            return AppStore.getInstance().getBoolean(KEY_HE_GUI, false);
        }
    }

    /**
     * setAllowed never writes STATE_UNSET, so 0 only appears as the default for an absent key.
     */
    public static @interface PermissionState {
        int STATE_UNSET = 0;
        int STATE_ALLOWED = 1;
        int STATE_DENIED = 2;
    }

    public static class ContactPermission {

        public static void setAllowed(boolean allow) {
            AppStore.getInstance().putInt(KEY_CONTACT,
                    allow ? PermissionState.STATE_ALLOWED : PermissionState.STATE_DENIED);
        }

        @PermissionState
        public static int getAllowed() {
            return AppStore.getInstance().getInt(KEY_CONTACT, PermissionState.STATE_UNSET);
        }
    }

    public static class LocationPermission {

        public static void setAllowed(boolean allow) {
            AppStore.getInstance().putInt(KEY_LOCATION,
                    allow ? PermissionState.STATE_ALLOWED : PermissionState.STATE_DENIED);
        }

        @PermissionState
        public static int getAllowed() {
            return AppStore.getInstance().getInt(KEY_LOCATION, PermissionState.STATE_UNSET);
        }
    }
}
