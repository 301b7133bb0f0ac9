/*
 * Builds signed GET requests for the home screen's banner, sale calendar, card series and display
 * list. Each method fills a map and passes it through MyUtils.httpParamMillTimestamp, then sends
 * the returned map as query parameters. It derives x-token from the path and that same map, and
 * attaches the stored token. The requests are returned as RxHttp Await objects for the caller to
 * await.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardSaleCalenderModel
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.DisPlayListModel
import com.garronex.cardtide.data.response.HomeBannerListModel
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * 首页接口方法
 */
object ApiRepositoryHome {


    /**
     * Sends no parameters beyond those httpParamMillTimestamp adds, and parses the reply as one
     * HomeBannerListModel rather than a list.
     */
    fun getCardTideHomeBanner(): Await<HomeBannerListModel> {
        val map = HashMap<String, Any>()
        val params = MyUtils.httpParamMillTimestamp(map)
        return RxHttp["api/homepage/banner"]
            .addAll(params)
            .addHeader(
                "x-token",
                MyUtils.xTOKEN("api/homepage/banner", params)
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * perPage has a default but sits before the required year and month, so a caller who wants the
     * default of 20 must pass year and month by name, e.g. getCardTideSaleCalender(page = 1, year
     * = y, month = m); year and month are sent as given, with no formatting here.
     */
    fun getCardTideSaleCalender(
        page: Int,
        perPage: Int = 20,
        year: String,
        month: String
    ): Await<ApiPagerResponseNew<CardSaleCalenderModel>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["year"] = year
        map["month"] = month
        val params = MyUtils.httpParamMillTimestamp(map)

        // The path string given to xTOKEN must stay identical to the one requested, since the
        // header is computed from it.
        return RxHttp["api/homepage/saleCalendar"]
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/homepage/saleCalendar", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Reads the series list from the base_config path rather than a homepage one; only the
     * parameters httpParamMillTimestamp adds are sent.
     */
    fun getCardTideSeries(): Await<ArrayList<CardSeriesModel>> {
        val map = HashMap<String, Any>()
        val params = MyUtils.httpParamMillTimestamp(map)

        return RxHttp["api/base_config/series"]
            .addAll(params)
            .addHeader(
                "x-token",
                MyUtils.xTOKEN("api/base_config/series", params)
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Has the same default-before-required layout as the calendar call; kerWord and seriesId are
     * non-null and are sent as keyword and series_id without the getOrEmpty step the notice list
     * uses, so callers must supply a string even when not filtering.
     */
    fun getDisplayList(
        page: Int,
        perPage: Int = 20,
        kerWord: String,
        seriesId: String
    ): Await<ApiPagerResponseNew<DisPlayListModel>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["keyword"] = kerWord
        map["series_id"] = seriesId
        val params = MyUtils.httpParamMillTimestamp(map)

        return RxHttp["api/homepage/displayList"]
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/homepage/displayList", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }
}
