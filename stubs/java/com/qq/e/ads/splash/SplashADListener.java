package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: what a
 * SplashAD reports; here always onNoAD.
 */
public interface SplashADListener {

    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
