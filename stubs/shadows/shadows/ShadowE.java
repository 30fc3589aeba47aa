package shadows;

import android.app.Application;
import android.util.Base64;

import com.ixrorel.basic.bean.HttpEncryptionBean;
import com.ixrorel.basic.e;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the native request signer behind com.ixrorel.basic.e (libc++_shared and
 * libixrorel), which can't be had. g(rv, rt, device, sParams, params) answers code 10000 with:
 * p = Base64 (no wrap) of the device JSON; s = Base64 of the secret-params JSON, or null when there
 * are none; si = key id, the first 16 hex digits of SHA-256 of the signing secret; ti = a new
 * trace id; sk = hex HMAC-SHA256 under the secret of "rv\nrt\np\ns\nname=value&name=value…" (params
 * in their given order, s empty when null). The secret is the test data that i(app, buffer) hands
 * over, else the bytes of "ixrorel". m(mode) has nothing to switch here.
 */
@Implements(value = e.class, isInAndroidSdk = false)
public class ShadowE {

    private static final byte[] DEFAULT_SECRET = "ixrorel".getBytes(StandardCharsets.UTF_8);
    private static volatile byte[] secret = DEFAULT_SECRET;

    @Implementation
    protected static void m(int mode) {
    }

    @Implementation
    protected static void i(Application application, byte[] buffer) {
        secret = buffer != null && buffer.length > 0 ? buffer.clone() : DEFAULT_SECRET;
    }

    @Implementation
    protected HttpEncryptionBean g(String rv, String rt, String device, String sParams, String[][] params) {
        HttpEncryptionBean bean = new HttpEncryptionBean();
        try {
            byte[] key = secret;
            String p = encode(device);
            String s = sParams == null ? null : encode(sParams);
            StringBuilder text = new StringBuilder()
                    .append(rv).append('\n').append(rt).append('\n').append(p).append('\n')
                    .append(s == null ? "" : s).append('\n');
            if (params != null) {
                for (int n = 0; n < params.length; n++) {
                    if (n > 0) text.append('&');
                    text.append(params[n][0]).append('=').append(params[n][1]);
                }
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            bean.setSignature(hex(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))));
            bean.setKey(hex(MessageDigest.getInstance("SHA-256").digest(key)).substring(0, 16));
            bean.setTrace(UUID.randomUUID().toString().replace("-", ""));
            bean.setP(p);
            bean.setS(s);
            bean.setCode(10000);
        } catch (GeneralSecurityException ex) {
            bean.setCode(-1);
        }
        return bean;
    }

    private static String encode(String text) {
        return Base64.encodeToString(String.valueOf(text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        return out.toString();
    }
}
