/*
 * Exposes a nullable Bundle as LiveData on top of DataSourceViewModel's inherited data-source
 * behaviour.
 */
package com.yixia.know.library.video

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel

class TheaterViewModel(application: Application) : DataSourceViewModel(application) {
    val theaterPlay = MutableLiveData<Bundle?>()
}
