/*
 * Supplies a LoadSir state page that only names the search empty layout to show.
 */
package com.yixia.know.library.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

/**
 * @name SearchEmptyCallback
 * @description 搜索空页面
 */
public class SearchEmptyCallback extends Callback {

  @Override
  public int onCreateView() {
    return R.layout.layout_search_empty;
  }
}
