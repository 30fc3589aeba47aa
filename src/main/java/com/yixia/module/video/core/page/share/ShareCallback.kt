package com.yixia.module.video.core.page.share

/**
 * Callbacks of the share panel.
 */
interface ShareCallback {

    /**
     * The panel's callback of the older share sheet; the panel keeps it for its actions.
     */
    interface OldCallback
}
