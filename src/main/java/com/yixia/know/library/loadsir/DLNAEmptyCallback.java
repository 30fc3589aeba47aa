/*
 * Reuses EmptyCallback unchanged except for the 1 passed to its constructor.
 */
package com.yixia.know.library.loadsir;

/**
 * description 未搜到投屏设备，深色页面上的空布局
 */
public class DLNAEmptyCallback extends EmptyCallback {

  public DLNAEmptyCallback() {
    super(1);
  }
}
