/*
 * Adapts a server page of T items to BasePage, reading the page list, emptiness and continuation
 * straight from the response fields.
 */
package my.ktx.helper.net.api

import java.util.ArrayList

import my.ktx.helper.entity.BasePage

data class ApiPagerResponse2<T>(
    var data:ArrayList<T>,
    var current_page:Int,
    var has_more:Boolean,
    var per_page:Int,
var next_item:Any
):BasePage<T>(){
    override fun getPageData(): ArrayList<T> {
        return data
    }
    override fun isRefresh(): Boolean {
        // Only page number 1 counts as a refresh; any later page does not.
        return current_page == 1
    }

    override fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    override fun hasMore(): Boolean {
        return has_more
    }
}
