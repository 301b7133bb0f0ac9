/*
 * Holds a list response envelope with records, data, page, status and totals.
 */
package my.ktx.helper.net.api

class ApiListResponse<T>(
    var records: ArrayList<T>,
    var current: Int = 0,
    var data: ArrayList<T>,
    var code: Int = -1,
    var msg: String = "",
    var time: String = "",
    var total: Int = 0,
    var test: Int = -1
)
