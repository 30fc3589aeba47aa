package com.yixia.module.remote;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.common.bean.ContentMediaVideoBean;

/**
 * App side of the cache and download server (route /home/cache).
 */
public interface RemoteCacheProvider extends IProvider {

    /**
     * The media's details as JSON text, kept with a cached video.
     */
    String getExt(String mediaId);

    /**
     * Tells the user about a cache (type 2) or download (type 1) at the given stage.
     */
    void notify(int type, int stage, boolean success, ContentMediaVideoBean media);
}
