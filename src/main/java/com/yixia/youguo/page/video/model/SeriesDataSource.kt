/*
 * Declares a request by series id and action, and holds a disposable.
 */
package com.yixia.youguo.page.video.model

import io.reactivex.rxjava3.disposables.Disposable

class SeriesDataSource {

    private var disposable: Disposable? = null

    fun request(seriesId: String, action: Int) {

    }

}
