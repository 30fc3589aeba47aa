package com.yixia.module.remote;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.video.core.media.ControlCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Player hooks of the app (route /home/play/end).
 */
public interface PlayActionIProvider extends IProvider {

    /**
     * Whether the controller shows by itself when playback starts.
     */
    boolean autoShowController();

    /**
     * Called once a player view is built; from names the player (MutePlayWidget, feed_card_night,
     * FullScreenItemFragment, push_video, …) so the app can add its widgets to parent.
     */
    void onPlayerCreated(ViewGroup parent, String from, ControlCallback control,
                         Function1<Integer, Unit> actionCallback);

    boolean showLastTime();

    boolean continueLastTime();

    /**
     * Shows the player guide where it applies; true when the caller may go on.
     */
    boolean showGuide(FragmentActivity activity, int position, ContentMediaBean media);
}
