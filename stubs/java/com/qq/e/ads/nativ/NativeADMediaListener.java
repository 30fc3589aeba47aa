package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: the events
 * of an ad's video, never called.
 */
public interface NativeADMediaListener {

    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);

    void onVideoStop();

    void onVideoClicked();
}
