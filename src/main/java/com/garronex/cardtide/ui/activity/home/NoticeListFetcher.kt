/*
 * Loads a notice-list page filtered by category, series and keyword into getNoticeListData, then
 * advances the view model's currNoticePage for the next call.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryFind

/**
 * 功能：获取公告列表
 */
internal class NoticeListFetcher(
    private val model: CardTideHomeViewModel,
    private val categoryId: String,
    private val seriesId: String,
    private val keyword: String
) {

    suspend fun run() {
        model.getNoticeListData.value =
            ApiRepositoryFind.getNoticeList(
                model.currNoticePage,
                categoryId = categoryId,
                seriesId = seriesId,
                keyword = keyword
            ).await()
        // Runs only after await returns, so a failed fetch is retried on the same page.
        model.currNoticePage += 1
    }
}
