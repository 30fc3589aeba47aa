/*
 * Issues string keys for pending requests and stores each PendingRequest in a map under its key. A
 * shared static counter, incremented before use, supplies the keys: "1", then "2", and so on.
 * getInstance lazily creates one shared registry.
 */
package app.request;

import java.util.HashMap;

public class RequestRegistry {

    public static int requestCounter = 0;

    public static RequestRegistry instance;

    public static RequestRegistry getInstance() {

        if (instance == null) {
            instance = new RequestRegistry();
        }

        return instance;

    }

    public static int nextCounter() {
        // Pre-increment, so the first call returns 1; past Integer.MAX_VALUE the int wraps to
        // negative values.
        return ++requestCounter;
    }

    public static class PendingRequest {
        public com.tencent.tauth.IUiListener request;
        public String tag;
        public RequestHandler handler;
    }


    public HashMap<String, PendingRequest> pendingRequests = new HashMap<>();

    public String register(PendingRequest request) {

        int count = RequestRegistry.nextCounter();


        try {
            pendingRequests.put(count + "", request);
        } catch (Throwable t) {
            t.printStackTrace();
        }


        return "" + count;


    }


    public final String CHARSET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public String generateRandomKey() {

        // Math.random() lies in [0, 1), so the length runs from 3 to 23; a draw of 0.5 gives
        // ceil(13.0) = 13 characters.
        int length = (int) Math.ceil(Math.random() * 20 + 3);


        char[] allowed = CHARSET.toCharArray();

        int size = allowed.length;
        StringBuffer buffer = new StringBuffer();

        int n = 0;

        while (n < length) {
            buffer.append(allowed[(int) (Math.random() * size)]);
            n++;
        }

        return buffer.toString();

    }
}
