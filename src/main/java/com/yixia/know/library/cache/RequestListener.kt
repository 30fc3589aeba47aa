/*
 * Reduces Fresco's image-pipeline RequestListener to one callback. The key given at construction
 * is passed to the callback when a request succeeds, fails or is cancelled, so a caller learns
 * that the request has ended whatever the outcome. Start and every producer event are ignored.
 */
package com.yixia.know.library.cache

import com.facebook.imagepipeline.request.ImageRequest

/**
 * The key is fixed per instance, so it says nothing about which request finished if one listener
 * is shared.
 */
class RequestListener(private val key: String, private val callback: (key: String) -> Unit) :
    com.facebook.imagepipeline.listener.RequestListener {

    override fun onRequestStart(
        request: ImageRequest?,
        callerContext: Any?,
        requestId: String?,
        isPrefetch: Boolean
    ) {

    }

    override fun onRequestSuccess(
        request: ImageRequest?,
        requestId: String?,
        isPrefetch: Boolean
    ) {
        callback(key)
    }

    override fun onRequestFailure(
        request: ImageRequest?,
        requestId: String?,
        throwable: Throwable?,
        isPrefetch: Boolean
    ) {
        // The throwable is dropped, so the callback cannot tell failure from success.
        callback(key)
    }

    /**
     * Cancellation also reports the key, so all three endings look alike.
     */
    override fun onRequestCancellation(requestId: String?) {
        callback(key)
    }

    override fun onUltimateProducerReached(
        requestId: String?,
        producerName: String?,
        successful: Boolean
    ) {

    }

    override fun onProducerStart(requestId: String?, producerName: String?) {

    }

    override fun onProducerEvent(requestId: String?, producerName: String?, eventName: String?) {

    }

    override fun onProducerFinishWithSuccess(
        requestId: String?,
        producerName: String?,
        extraMap: Map<String, String>?
    ) {

    }

    override fun onProducerFinishWithFailure(
        requestId: String?,
        producerName: String?,
        t: Throwable?,
        extraMap: Map<String, String>?
    ) {

    }

    override fun onProducerFinishWithCancellation(
        requestId: String?,
        producerName: String?,
        extraMap: Map<String, String>?
    ) {

    }

    /**
     * Returning false tells the pipeline this listener needs no extra map.
     */
    override fun requiresExtraMap(requestId: String?): Boolean {
        return false
    }
}
