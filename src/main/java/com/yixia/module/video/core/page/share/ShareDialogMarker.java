/*
 * Empty final class with no members; ShareListDialog takes one as a constructor argument and
 * ignores it.
 */
package com.yixia.module.video.core.page.share;

public final class ShareDialogMarker {
}
