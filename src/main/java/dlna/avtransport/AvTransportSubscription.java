/*
 * Base GENA subscription callback for a UPnP service, with a fixed timeout and an attached Android
 * context. Failures and endings are only logged, and subclasses supply the remaining abstract
 * callbacks.
 */
package dlna.avtransport;

import android.content.Context;
import android.util.Log;

import org.fourthline.cling.controlpoint.SubscriptionCallback;

import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.message.UpnpResponse;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;

public abstract class AvTransportSubscription extends SubscriptionCallback {
    public static final String LOG_TAG = "b";
    /**
     * Three hours, that is 10800 seconds, requested as the subscription duration.
     */
    public static final int SUBSCRIPTION_TIMEOUT = 3 * 3600;  // seconds
    public Context context;

    public AvTransportSubscription(Service service, Context context) {
        super(service, SUBSCRIPTION_TIMEOUT);
        this.context = context;
    }

    @Override
    public void failed(GENASubscription subscription,
                       UpnpResponse responseStatus,
                       Exception exception,
                       String defaultMsg) {
        Log.e(LOG_TAG,"AVTransportSubscriptionCallback failed.");
    }

    /**
     * Establishment and missed events are ignored here; subclasses may override them.
     */
    @Override
    public void established(GENASubscription subscription) {
    }

    @Override
    public void ended(GENASubscription subscription,
                      CancelReason reason,
                      UpnpResponse responseStatus) {
        // Clearing the context once the subscription ends stops this callback from holding on to
        // it.
        context = null;
        Log.e(LOG_TAG, "ended");

    }

    @Override
    public void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {

    }
}
