/*
 * Bundles the arguments of a YC series load into a configuration applied to an HttpRequestDsl.
 */
package com.garronex.cardtide.ui.activity.trade

import my.ktx.helper.ext.HttpRequestDsl

class YCSeriesRequestConfig(
    private val level: String,
    private val viewModel: CardTradeViewModel,
    private val pid: String, private val type: Int
) : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        request.apply {
            // Assigning the lambda only captures the arguments; nothing loads until the DSL calls
            // onRequest.
            onRequest = { viewModel.loadYCSeries(level, pid, type) }
            loadingType = 0
            requestCode = "api/base_config/series_yc"
        }
    }
}
