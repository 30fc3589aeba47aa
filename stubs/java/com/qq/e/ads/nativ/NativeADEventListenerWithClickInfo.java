package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.AdError;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: the events
 * of a shown ad, never called.
 */
public interface NativeADEventListenerWithClickInfo {

    void onADExposed();

    void onADClicked(View view);

    void onADError(AdError error);

    void onADStatusChanged();
}
