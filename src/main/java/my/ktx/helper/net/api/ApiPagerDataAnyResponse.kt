/*
 * Page envelope with an untyped payload, so it always returns an empty page list and never reports
 * empty; paging uses current_page and last_page.
 */
package my.ktx.helper.net.api

import my.ktx.helper.entity.BasePage

/**
 * 分页模型
 */
data class ApiPagerDataAnyResponse<T>(
    var data: Any,//站位

    var current_page: Int,
    var last_page: Int,
    var per_page: Int,
    var total: Int,

    var has_more: Boolean? = false,
    var data1: Any? = null,
) : BasePage<T>() {
    /**
     * Returns a new empty list because data holds no typed items.
     */
    override fun getPageData(): ArrayList<T> {
        return ArrayList()
    }

    override fun isRefresh(): Boolean {
        return current_page == 1
    }

    override fun hasMore(): Boolean {
        return current_page != last_page
    }

    override fun isEmpty(): Boolean {
        return false
    }
}
