/*
 * Supplies a LoadSir state page that only names the issue-detail empty layout to show.
 */
package com.yixia.know.library.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

/**
 * @name IssueDetailEmptyCallback
 * @description 期刊列表空页面
 */
public class IssueDetailEmptyCallback extends Callback {

  @Override
  public int onCreateView() {
    return R.layout.layout_issue_detail_empty;
  }
}
