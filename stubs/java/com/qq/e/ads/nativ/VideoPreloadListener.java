package com.qq.e.ads.nativ;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: the events
 * of an ad video's preload, never called.
 */
public interface VideoPreloadListener {

    void onVideoCached();

    void onVideoCacheFailed(int errorNo, String msg);
}
