/*
 * Carries type, id and url values plus group details, all as mutable strings.
 */
package com.garronex.cardtide.data.response

data class TypeToActivityData(
    var typeName:String="",
    var id:String="",
    var uType:String="",
    var url:String="",
    var group_name:String="",
    var group_avatar:String="",
    var group_count:String="",
    var group_type:String=""
)
