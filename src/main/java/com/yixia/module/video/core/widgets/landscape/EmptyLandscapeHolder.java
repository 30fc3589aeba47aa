/*
 * Declares a final class with no members, holding no state or behavior.
 */
package com.yixia.module.video.core.widgets.landscape;

public final class EmptyLandscapeHolder {
}
