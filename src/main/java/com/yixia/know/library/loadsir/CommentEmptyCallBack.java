/*
 * Supplies a LoadSir state page that only names the empty-comments layout to show.
 */
package com.yixia.know.library.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

/**
 * @name CommentEmptyCallBack
 * @description 评论空白页面
 */
public class CommentEmptyCallBack extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_comment_empty;
    }
}
