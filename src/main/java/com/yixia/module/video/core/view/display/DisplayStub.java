/*
 * Empty final class with no fields, constructors or methods.
 */
package com.yixia.module.video.core.view.display;

public final class DisplayStub {
}
