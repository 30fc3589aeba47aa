/*
 * Final class with no members, holding no state or behaviour.
 */
package com.yixia.youguo.page.video;

public final class VideoPageUtils {
}
