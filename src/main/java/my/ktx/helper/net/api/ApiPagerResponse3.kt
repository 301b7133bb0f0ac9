/*
 * Paging state for a response whose data is one T rather than a list, so getPageData returns a new
 * empty list and isEmpty is fixed at false.
 */
package my.ktx.helper.net.api

import java.util.ArrayList

import my.ktx.helper.entity.BasePage

data class ApiPagerResponse3<T>(
        var data:T,
    var current_page:Int,
    var last_page:Int,
    var per_page:Int,
    var total:Int,
    var has_more:Boolean? = false,
    var data1:Any?=null
):BasePage<T>(){
    override fun getPageData(): ArrayList<T> {
        return ArrayList()
    }
    override fun isRefresh(): Boolean {
        return current_page == 1
    }

    override fun hasMore(): Boolean {
        // Page 3 of 5 reports more; page 5 of 5 does not.
        return current_page != last_page
    }

    override fun isEmpty(): Boolean {
        return false
    }
}
