/*
 * Page model whose items sit in list; page 1 counts as a refresh, and paging stops when
 * current_page reaches last_page.
 */
package my.ktx.helper.net.api

import my.ktx.helper.entity.BasePage

/**
 * im模型
 */
data class ApiPagerImResponse<T>(
    var list: ArrayList<T>,
    var current_page: Int,
    var last_page: Int,
    var per_page: Int,
    var total: Int
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> {
        return list
    }

    override fun isRefresh(): Boolean {
        return current_page == 1
    }

    override fun isEmpty(): Boolean {
        return list.isNullOrEmpty()
    }

    /**
     * Page 3 of 3 gives false, page 2 of 3 gives true.
     */
    override fun hasMore(): Boolean {
        return current_page != last_page
    }
}
