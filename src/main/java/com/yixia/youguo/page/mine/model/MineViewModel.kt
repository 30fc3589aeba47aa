/*
 * Holds one login LiveData, which has no value until one is set.
 */
package com.yixia.youguo.page.mine.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {
	val login = MutableLiveData<Boolean>()
}
