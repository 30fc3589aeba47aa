package common;

import android.content.Context;

import appinfo.AppInfo;

/**
 * The channel (store) this build of the app is shipped through.
 */
public class ChannelHelper {

    /** 参数未使用 */
    public ChannelHelper(int ignored) {
    }

    public String getChannel(Context context) {
        return AppInfo.channel;
    }
}
