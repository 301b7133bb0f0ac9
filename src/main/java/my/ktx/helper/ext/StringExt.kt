/*
 * String extension helpers that treat null, an empty string and the exact text "null" alike
 * through getOrEmpty, parse numbers only after isParsable accepts the text, and mask parts of
 * names, ids and phone numbers with asterisks. The toSafe parsers chain getOrEmpty, then
 * isParsable, then the standard conversion, and return the caller's default whenever a step
 * rejects the input.
 */
package my.ktx.helper.ext

import java.util.regex.Pattern

/**
 * 空转默认值
 *
 * @param default Function0<T>
 * @return T
 */
inline fun <reified T> String.getEmptyOrDefault(default: () -> T): T {

    // The receiver itself is returned, cast to T, unless it is empty or exactly "null"; only then
    // is default invoked.
    return if (isNotEmpty() && this != "null") this as T else default.invoke()
}

/**
 * 对象返回空
 *
 * @receiver String?
 * @return String
 */
fun String?.getOrEmpty(): String {
    // Only these exact forms become empty: "NULL" or " null" are returned unchanged.
    if (isNullOrEmpty() || this == "null")
        return String.empty()
    return this
}

/**
 * Only an empty receiver is replaced; a blank one such as " " is kept.
 */
inline fun String.emptyThen(value: String): String = when {
    this.isEmpty() -> value
    else -> this
}


/**
 * 转安全整形
 *
 * @receiver String?
 * @param defaultValue Int
 * @return Int
 */
fun String?.toSafeInt(defaultValue: Int = Int.invalid()): Int {
    try {
        val string = getOrEmpty()

        return if (string.isEmpty()) {
            defaultValue
        } else {
            // isParsable accepts decimals and any length, so "2.5" or "99999999999" pass here,
            // then toInt throws and the catch returns defaultValue.
            if (string.isParsable()) {
                string.toInt()
            } else {
                defaultValue
            }
        }
    } catch (e: NumberFormatException) {
        "An error occurred while format the value = $this".logE()
        return defaultValue
    }
}


/**
 * 转安全double
 *
 * @receiver String?
 * @param defaultValue Double
 * @return Double
 */
fun String?.toSafeDouble(defaultValue: Double = Int.invalid().toDouble()): Double {
    val string = getOrEmpty()

    return if (string.isEmpty()) {
        defaultValue
    } else {
        if (string.isParsable()) {
            try {
                string.toDouble()
            } catch (e: Exception) {
                e.toString().logE()

                defaultValue
            }
        } else defaultValue
    }
}

fun String?.toSafeLong(defaultValue: Long = Int.invalid().toLong()): Long {
    try {
        val string = getOrEmpty()

        return if (string.isEmpty()) {
            defaultValue
        } else {
            // As with toSafeInt, "1.0" passes isParsable but toLong throws, so the result is
            // defaultValue.
            if (string.isParsable()) {
                string.toLong()
            } else {
                defaultValue
            }
        }
    } catch (e: NumberFormatException) {
        "An error occurred while format the value = $this".logE()
        return defaultValue
    }
}

fun String?.toSafeFloat(defaultValue: Float = 0F): Float {
    try {
        val string = getOrEmpty()

        return if (string.isEmpty()) {
            defaultValue
        } else {
            // Unlike the Int and Long versions, "3.5" converts here to 3.5f; the default is 0F
            // rather than Int.invalid().
            if (string.isParsable()) {
                string.toFloat()
            } else {
                defaultValue
            }
        }
    } catch (e: NumberFormatException) {
        "An error occurred while format the value = $this".logE()
        return defaultValue
    }
}


/**
 * 是否可解析为数字
 *
 * @receiver String?
 * @return Boolean
 */
fun String?.isParsable(): Boolean {
    val string = getOrEmpty()

    val len = string.length
    if (len == 0) return false

    // A trailing period is rejected ("5." is false), but a leading one is accepted (".5" and "-.5"
    // are true).
    if (string[string.length - 1] == '.') return false

    // Check for a sign.
    var i = 0
    // Only a leading minus is allowed; "+5" fails the digit check, and a lone "-" is rejected.
    if (string[0] == '-') {
        if (len == 1) return false
        i = 1
    }
    var periodFlag = false
    while (i < len) {
        // Check for a period of decimal point.
        if (string[i] == '.') {
            // A second period ends the scan, so "1.2.3" is false.
            if (periodFlag) return false
            else periodFlag = true
        } else if (!string[i].isDigit()) return false
        i++
    }

    return true
}


/**
 * 如果为空，取默认值
 *
 * @return 如果为空，取默认值
 */
fun Boolean?.getOrDefault(): Boolean {
    // A null Boolean counts as false.
    return this ?: false
}


/**
 * Remove Whitespace with String
 *
 * @return String
 */
fun String?.toReplaceBlank() =
    Pattern.compile("\t|\r|\n|\\s*").matcher(this.getOrEmpty()).replaceAll("")


/**
 * 游戏昵称改为 X X**X
 *
 * @receiver String?
 * @return String
 */
fun String?.getGameNickName(): String {
    val text =
        if (isNullOrEmpty()) ""
        else {
            // Longer names keep their first and last characters, so "abcd" gives "a**d"; names of
            // one or two characters keep only the first, so "ab" and "a" both give "a*".
            if (this!!.length > 2) {
                substring(0, 1) + "**" + substring(length - 1, length)
            } else {
                substring(0, 1) + "*"
            }
        }
    return text
}

/**
 * 去掉前8位
 *
 * @receiver String?
 * @return String
 */
fun String?.getSNStr(): String {
    var str = this ?: ""

    str = if (isNullOrEmpty()) ""
    else {
        // Only receivers longer than 8 characters are cut; "123456789" gives "9", and shorter ones
        // are returned whole.
        if (str.length > 8) str.substring(8, str.length) else str
    }
    return str
}

/**
 * 只获取后10位的手机号
 *
 * @receiver String?
 * @return String
 */
fun String?.getSNStrPhone(): String {
    var str = this ?: ""

    str = if (isNullOrEmpty()) ""
    else {
        // Only receivers longer than 11 characters are cut to their last 10; a 13-character value
        // loses 3, and an 11-character one is unchanged.
        if (str.length > 11) str.substring(str.length - 10, str.length) else str
    }
    return str
}

/**
 * 中间加******号
 *
 * @receiver String?
 * @return String
 */
fun String?.getHashStr(): String {
    var str = this ?: ""

    str = if (isNullOrEmpty()) ""
    else {
        // The first and last 8 characters are kept with six asterisks between, so a 17-character
        // value hides 1 character and grows to 22.
        if (str.length > 16) {
            val s1 = str.substring(0, 8)
            val s2 = str.substring(str.length - 8, str.length)
            "$s1******$s2"
        } else str
    }
    return str
}

/**
 * 只获取前2位
 *
 * @receiver String?
 * @return String
 */
fun String?.getRankOrderUserId(): String {
    var userId = this ?: ""
    userId = if (isNullOrEmpty()) ""
    else {
        when {
            // "abc" gives "ab****" and "ab" gives "a****", while a one-character id is returned
            // unchanged.
            userId.length > 2 ->
                userId.substring(0, 2) + "****"
            userId.length == 2 ->
                userId.substring(0, 1) + "****"
            else -> userId
        }
    }
    return userId
}

/**
 * 手机号中间加****号
 *
 * @receiver String?
 * @return String
 */
fun String?.getPhoneStr(): String {
    var str = this ?: ""

    str = if (isNullOrEmpty()) ""
    else {
        // The first 3 and last 4 characters are kept around four asterisks, so an 11-character
        // number keeps its length with 4 characters hidden.
        if (str.length > 7) {
            val s1 = str.substring(0, 3)
            val s2 = str.substring(str.length - 4, str.length)
            "$s1****$s2"
        } else str
    }
    return str
}

/**
 * 获取欲隐藏四位数的名字
 *
 * @receiver String?
 * @return String
 */
fun String?.toHiddenName4(): String = if (isNullOrEmpty()) "****" else "${getOrEmpty().substring(0,1)}****"


/**
 * 获取欲隐藏的名字
 *
 * @receiver String
 * @return String
 */
fun String.toHiddenName(): String = if (isEmpty()) "******" else "******${substring(length - 1, length)}"


/**
 * 获取名字为X*
 *
 * @receiver String?
 * @return String
 */
fun String?.toOneCharName(): String = if (this.getOrEmpty().length > 1) this.getOrEmpty().substring(0, 1) + "*" else getOrEmpty()


/**
 * 去除所有空格
 *
 * @receiver String?
 * @return String
 */
fun String?.trimAllWhitespace(): String {
    val text = getOrEmpty()

    val sb = StringBuilder()
    var i = 0
    val l = text.length
    while (i < l) {
        val char = text[i]
        // Char.isWhitespace is Unicode-aware, so non-ASCII spaces are dropped as well; a null
        // receiver gives "".
        if (!char.isWhitespace()) {
            sb.append(char)
        }
        i++
    }
    return sb.toString()
}

/**
 * 空字符串
 *
 * @receiver String.Companion
 * @return String
 */
fun String.Companion.empty(): String = ""
