/*
 * Loads key stores and X.509 certificate revocation lists from a stream or from a path resolved
 * through StreamSource, and closes the stream it reads in every case.
 */
package app.security;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CRL;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import resource.StreamSource;

public class CertificateStores {
    public static KeyStore loadKeyStore(InputStream in, final String file, final String type, final String provider, final String pwd) throws Exception {
        KeyStore keyStore = null;
        // With neither a stream nor a path the method returns null instead of failing.
        if (in != null || file != null) {
            try {
                // A supplied stream takes priority over the path, and it is closed below as well,
                // so callers cannot reuse it afterwards.
                if (in == null) {
                    in = StreamSource.fromPath(file).openStream();
                }
                if (provider != null) {
                    keyStore = KeyStore.getInstance(type, provider);
                } else {
                    keyStore = KeyStore.getInstance(type);
                }
                // A null password is passed on as null rather than as an empty array.
                keyStore.load(in, (pwd != null) ? pwd.toCharArray() : null);
            } finally {
                if (in != null)
                    in.close();
            }
        }
        return keyStore;
    }

    public static Collection<? extends CRL> loadCrls(final String crlPath) throws Exception {
        Collection<? extends CRL> crls = null;
        // A null path yields null; otherwise every CRL in the stream is parsed.
        if (crlPath != null) {
            InputStream crlIn = null;
            try {
                crlIn = StreamSource.fromPath(crlPath).openStream();
                final CertificateFactory cf = CertificateFactory.getInstance("X.509");
                crls = cf.generateCRLs(crlIn);
            } finally {
                if (crlIn != null)
                    crlIn.close();
            }
        }
        return crls;
    }
}
