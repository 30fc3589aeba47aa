package com.yixia.module.video.core.dao;

import com.yixia.module.common.bean.ContentMediaVideoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Media lists that a list page hands to the player pages it opens (full screen, offline play),
 * kept in memory under the list page's key. The list itself is stored, not a copy, so a page that
 * appends loaded items to it is seen by the others.
 */
public final class ContentMediaCache {

    private static final ContentMediaCache INSTANCE = new ContentMediaCache();

    private final Map<String, List<ContentMediaVideoBean>> medias = new HashMap<>();

    private ContentMediaCache() {
    }

    public static ContentMediaCache getInstance() {
        return INSTANCE;
    }

    public synchronized void putMedias(String key, List<ContentMediaVideoBean> list) {
        medias.put(key, list);
    }

    /**
     * @return the list stored under key, or null when none is.
     */
    public synchronized List<ContentMediaVideoBean> getMedias(String key) {
        return medias.get(key);
    }

    public synchronized void removeMedias(String key) {
        medias.remove(key);
    }
}
