package logging;

import android.content.Context;

/**
 * Stands in for the log/video proxy SDK's configuration (logging.HashPathProxyConfig, not served):
 * there is no proxy here, so the built configuration is not used.
 */
public class HashPathProxyConfig {

    private HashPathProxyConfig() {
    }

    public static class Builder {

        private String proxyTitle;
        private String proxyHost;

        public Builder(Context context) {
        }

        public String getProxyTitle() {
            return proxyTitle;
        }

        public void setProxyTitle(String proxyTitle) {
            this.proxyTitle = proxyTitle;
        }

        public String getProxyHost() {
            return proxyHost;
        }

        public void setProxyHost(String proxyHost) {
            this.proxyHost = proxyHost;
        }

        public HashPathProxyConfig build() {
            return new HashPathProxyConfig();
        }
    }
}
