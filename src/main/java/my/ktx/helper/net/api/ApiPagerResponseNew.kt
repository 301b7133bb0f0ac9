/*
 * Adapts a listed page of T to BasePage, with refresh taken from page 1, emptiness from the list,
 * and continuation from last_page when it is sent.
 */
package my.ktx.helper.net.api

import java.util.ArrayList

import my.ktx.helper.entity.BasePage
import my.ktx.helper.ext.getOrDefault

data class ApiPagerResponseNew<T>(
    var data:ArrayList<T>,
    var current_page:Int,
    var last_page:Int?=null,
    var per_page:Int,
    var total:Int,
    var has_more:Boolean? = false,
    var data1:Any?=null,
    var next_item:Any?=null,
    var valuation:String?=null
):BasePage<T>(){
    override fun getPageData(): ArrayList<T> {
        return data
    }
    override fun isRefresh(): Boolean {
        return current_page == 1
    }

    override fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    // Without a last page the server's has_more flag decides
    override fun hasMore(): Boolean {
        // With last_page 4, page 2 reports more and page 4 does not; a last_page of 0 fails the
        // greater-than-zero check.
        return if (last_page == null) (has_more.getOrDefault()) else (last_page.getOrDefault()>0&&current_page != last_page)
    }
}
