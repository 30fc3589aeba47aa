/*
 * A final class with no members; it declares nothing callable.
 */
package com.yixia.module.common.ui.widgets;

public final class WidgetUtils {
}
