/*
 * Keeps one shared ServerConfig (host, port, enabled flag) reached through getInstance(), which
 * creates the holder on first call; the holder builds its ServerConfig at construction, and
 * callers read and change settings on that shared object.
 */
package app.config;

public class ConfigHolder {

    public ServerConfig config = new ServerConfig();

    public static ConfigHolder instance;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                // Checked again inside the lock so that first calls racing each other create only
                // one holder.
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public ServerConfig getConfig() {
        return config;
    }

    public class ServerConfig {

        /**
         * Until set, host is null, port 0 and enabled false.
         */
        public String host;
        public int port;
        public boolean enabled;

        public ServerConfig() {
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setHostAndPort(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public void setEnabled(boolean open) {
            this.enabled = open;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }
}
