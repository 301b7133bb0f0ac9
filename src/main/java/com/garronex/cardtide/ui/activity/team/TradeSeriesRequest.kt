/*
 * Builds an HttpRequestDsl block whose request loads trade series into the given model, tagged
 * with the request code api/base_config/series.
 */
package com.garronex.cardtide.ui.activity.team

import my.ktx.helper.ext.HttpRequestDsl

fun tradeSeriesRequest(
    model: TeamViewModel,
    level: String,
    type: Int,
    pid: String
): HttpRequestDsl.() -> Unit {
    return {
        onRequest = {
            model.loadTradeSeries(level, type, pid)
        }
        loadingType = 0
        requestCode = "api/base_config/series"
    }
}
