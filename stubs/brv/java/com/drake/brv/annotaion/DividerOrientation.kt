// Stand-in replacement of the unserved BRV library (written from this project's callers): the
// directions a DefaultDecoration spaces items in.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
