/*
 * Adds nullable-receiver extensions on LoadSir's LoadService that switch the displayed state by
 * passing one of the project's callback classes to showCallback. When the receiver is null, every
 * show helper does nothing.
 */
package com.yixia.know.library.util

import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.yixia.know.library.loadsir.CommentEmptyCallBack
import com.yixia.know.library.loadsir.EmptyCallback
import com.yixia.know.library.loadsir.ErrorCallback
import com.yixia.know.library.loadsir.LoadingCallback
import com.yixia.know.library.loadsir.NetWorkErrorCallback
import com.yixia.know.library.loadsir.SearchEmptyNoBtnCallback

fun LoadService<*>?.showLoading() {
    this?.showCallback(LoadingCallback::class.java)
}

fun LoadService<*>?.showNetWorkError() {
    this?.showCallback(NetWorkErrorCallback::class.java)
}

fun LoadService<*>?.showError() {
    this?.showCallback(ErrorCallback::class.java)
}

fun LoadService<*>?.showEmpty() {
    this?.showCallback(EmptyCallback::class.java)
}

fun LoadService<*>?.showEmptyVideo() {
    this?.showCallback(CommentEmptyCallBack::class.java)
}
fun LoadService<*>?.showEmptyComment() {
    this?.showCallback(CommentEmptyCallBack::class.java)
}

fun LoadService<*>?.showEmptySearch() {
    this?.showCallback(SearchEmptyNoBtnCallback::class.java)
}

/**
 * Compares the current callback class with SuccessCallback, so the result is true only while the
 * real content is shown; a null service gives null == SuccessCallback class, which is false.
 */
fun LoadService<*>?.isSuccess(): Boolean {
    return this?.currentCallback == SuccessCallback::class.java
}
