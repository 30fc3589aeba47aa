/*
 * Toggles whether the current user keeps a series collection by sending a favorite request, then
 * spreads the new state. request(isSelected, collectionId) cancels any pending call and sends op 2
 * when isSelected is true, 1 otherwise. On success it stores the flipped state in isKeep, data and
 * an EventBus event. onCleared cancels a call that is still in flight.
 */
package com.yixia.youguo.page.video.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.net.HttpClient
import app.net.ResponseCallback
import app.routing.UrlRoute
import org.greenrobot.eventbus.EventBus
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.event.SeriesKeepEvent
import io.reactivex.rxjava3.disposables.Disposable
import api.FavoriteRequest
import account.UserManager

class SeriesViewModel(application: Application) : DataSourceViewModel(application) {

    /**
     * Changed only by a successful request.
     */
    var isKeep = false

    @UrlRoute(path = "/youguo/v5/collect/collectionHasDig")
    var getSeriesState: RequestSource<SeriesStateRequest, Boolean>? = null

    private var disposable: Disposable? = null
    val data = MutableLiveData<SeriesKeepEvent>()
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun request(isSelected: Boolean, collectionId: String?) {
        // Disposing first means only the latest toggle's callback can update the state.
        disposable?.dispose()
        val action = if (isSelected) {
            2
        } else {
            1
        }
        val httpParams = FavoriteRequest(0).apply {
            addParams("contentId", collectionId)
            addParams("digType", "1005")
            addParams("contentType", "9")
            addParams("op", "$action")
            // toUserId is the logged-in user's id, or null when no user is set.
            addParams("toUserId", UserManager.getInstance().user?.id)
        }
        disposable = HttpClient.execute(httpParams, object : ResponseCallback<Any> {
            override fun onComplete(code: Int) {
            }

            override fun onFailure(code: Int, message: String?) {
            }

            // On failure isKeep stays unchanged. On success the state flips, and postValue lets
            // this run off the main thread. EventBus tells other pages as well.
            override fun onSuccess(result: Any?) {
                isKeep = !isSelected
                data.postValue(SeriesKeepEvent(collectionId, !isSelected))
                EventBus.getDefault().post(SeriesKeepEvent(collectionId, !isSelected))
            }

            override fun onWillComplete(code: Int) {
            }
        })
    }

    /**
     * collectionId defaults to an empty string.
     */
    data class SeriesStateRequest constructor(
        val collectionId: String? = ""
    )

}
