package com.yixia.module.remote;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget;

/**
 * Builds the app's widgets for a player (route /home/play/widget).
 */
public interface RemoteWidgetProvider extends IProvider {

    /**
     * The widget for location ("cover", "end") of the player named from, or null.
     */
    RemotePlayerWidget onCreate(Context context, String from, String location);

    void onPlayerCreated(ViewGroup parent, String from);
}
