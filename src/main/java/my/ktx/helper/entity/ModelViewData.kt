/*
 * Plain holder for a model URL, image URL, type and touch flag.
 */
package my.ktx.helper.entity

data class ModelViewData(
    var modelUrl:String,
    var imgUrl:String,
    var type:String,
    var isTouch:String,
)
