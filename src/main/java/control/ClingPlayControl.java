package control;

import callback.ApiCallback;
import dlna.ClingManager;
import response.ApiResponse;

/**
 * Sends play and stop to the chosen renderer. The UPnP stack here has no AVTransport actions, so a
 * command reaches no device and ends in fail.
 */
public class ClingPlayControl {

    public void play(String url, ApiCallback<Object> callback) {
        send(url == null ? "no address to play" : null, callback);
    }

    public void stop(ApiCallback<Object> callback) {
        send(null, callback);
    }

    private void send(String error, ApiCallback<Object> callback) {
        if (callback == null) return;
        if (error == null) {
            error = ClingManager.getInstance().getDevice() == null ? "no device chosen" : "the device takes no AVTransport action";
        }
        callback.fail(new ApiResponse<>(0, error));
    }
}
