/*
 * Declares an empty final class with no members and no behaviour.
 */
package com.yixia.youguo.page.creation;

public final class CreationUtils {
}
