/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.yixia.module.video.core.page.share;

public final class ShareSession {
}
