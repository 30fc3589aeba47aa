/*
 * A LoadSir state whose view is inflated from layout_wifi_dlna; onCreateView is its only override.
 */
package com.yixia.know.library.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

/**
 * description 未连接 WiFi，无法搜索投屏设备
 */
public class DLNAWiFiCallback extends Callback {

  @Override
  public int onCreateView() {
    return R.layout.layout_wifi_dlna;
  }
}
