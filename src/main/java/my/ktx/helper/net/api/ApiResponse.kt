package my.ktx.helper.net.api

/**
 * 统一的 Api 数据结构的封装
 */
data class ApiResponse<T>(var data: T, var data1:Any?=null,var code: Int=-1, var msg: String="", var message:String="",var time:Long=0,var test:Int=-1)
