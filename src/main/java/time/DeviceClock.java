/*
 * Gives the wall-clock time in epoch milliseconds, so changing the device clock changes codes made
 * from it.
 */
package time;

import android.content.Context;

/**
 * The device's own clock.
 */
public class DeviceClock implements Clock {

    public DeviceClock(Context context) {
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
