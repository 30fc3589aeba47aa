package com.yixia.module.common.core.network

import app.network.ApiRequest
import com.ixrorel.basic.http.internal.RequestParams

import account.UserManager

abstract class FeedFormTask<T> : ApiRequest<T>(0) {

    init {
        // Sends the locally stored feature switches along with every feed request
        UserManager.getInstance().localConfig?.apply {
            // When there is no local config or its switch is null, no flagMap parameter is added.
            switch?.apply {
                addParams("flagMap", RequestParams.gson.toJson(this))
            }
        }
    }
}
