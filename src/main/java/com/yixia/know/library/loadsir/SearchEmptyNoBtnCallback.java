/*
 * Supplies a LoadSir state page that only names the layout_search_no_btn_empty layout to show.
 */
package com.yixia.know.library.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

/**
 * @className SearchEmptyNoBtnCallback
 */
public class SearchEmptyNoBtnCallback extends Callback {
  @Override
  public int onCreateView() {
    return R.layout.layout_search_no_btn_empty;
  }
}
