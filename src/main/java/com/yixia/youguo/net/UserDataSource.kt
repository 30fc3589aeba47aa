/*
 * Exposes the page counter inherited from NetworkListSource so callers outside the subclass can
 * read or overwrite it.
 */
package com.yixia.youguo.net

import com.yixia.know.library.mvvm.model.NetworkListSource

abstract class UserDataSource<RequestParams, ResponseDate> : NetworkListSource<RequestParams, ResponseDate>() {


    fun page(): Int {
        return page
    }


    fun serPage(page: Int) {
        this.page = page;
    }




}
