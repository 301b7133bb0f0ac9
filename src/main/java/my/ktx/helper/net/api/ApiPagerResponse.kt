/*
 * Page model with items in data, giving BasePage its list, a refresh flag for page 1, emptiness
 * and whether pages remain.
 */
package my.ktx.helper.net.api

import my.ktx.helper.entity.BasePage

/**
 * 分页模型
 */
data class ApiPagerResponse<T>(
    var data: ArrayList<T>,

    var current_page: Int,
    var last_page: Int,
    var per_page: Int,
    var total: Int,

    var has_more: Boolean? = false,
    var data1: Any? = null
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> {
        return data
    }

    override fun isRefresh(): Boolean {
        return current_page == 1
    }

    override fun isEmpty(): Boolean {
        return data.isNullOrEmpty()
    }

    /**
     * has_more is not read; page 4 of 4 gives false.
     */
    override fun hasMore(): Boolean {
        return current_page != last_page
    }
}
