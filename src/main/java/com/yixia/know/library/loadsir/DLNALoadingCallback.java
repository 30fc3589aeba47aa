/*
 * Reuses LoadingCallback unchanged except for the 1 passed to its constructor.
 */
package com.yixia.know.library.loadsir;

/**
 * description 投屏设备搜索中，深色页面上的 Loading
 */
public class DLNALoadingCallback extends LoadingCallback {

  public DLNALoadingCallback() {
    super(1);
  }
}
