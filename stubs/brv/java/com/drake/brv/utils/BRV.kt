// Stand-in replacement of the unserved BRV library (written from this project's callers): global
// settings of the list adapters.
package com.drake.brv.utils

object BRV {
    /** Data-binding variable id that receives each item's model; -1 sets none. */
    var modelId: Int = -1
}
