/*
 * Builds a request configuration block that captures level, pid and type. Nothing is fetched until
 * the HTTP DSL applies the block and invokes onRequest.
 */
package com.garronex.cardtide.ui.activity.trade

import my.ktx.helper.ext.HttpRequestDsl

internal fun CardTradeViewModel.tradeSeriesRequest(
    level: String,
    pid: String,
    type: Int
): HttpRequestDsl.() -> Unit {
    return {
        onRequest = { loadTradeSeries(level, pid, type) }
        loadingType = 0
        requestCode = "api/base_config/series"
    }
}
