/*
 * Stateless helpers shared across the app, grouped in one object: request-signing and timestamp
 * helpers, input validators, number and version formatting, dp/px conversion, screen metrics, and
 * small view tweaks for password fields, secure windows and scrollable EditTexts. Request code
 * typically adds a timestamp to its parameter map with httpParamMillTimestamp and then passes that
 * map to xTOKEN, so the timestamp becomes part of the signed string. The fields at the top are
 * read once, when the object is first initialized, and are not refreshed afterwards.
 */
package com.garronex.cardtide.app.util

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.ext.AppCommonExt
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.md5
import my.ktx.helper.util.CurrTimeUtil
import my.ktx.helper.util.UserDataStore
import java.text.SimpleDateFormat
import java.util.StringJoiner
import java.util.regex.Matcher
import java.util.regex.Pattern

object MyUtils {

    /**
     * 当前时间戳
     */
    var currentTime = CurrTimeUtil.getCurrentTime()


    // 设备 分辨率
    var getDeviceScreenWidth = getScreenWidth()
    var getDeviceScreenHeight = getScreenHeight()


    /**
     * @des 添加时间戳参数
     */
    fun httpParamMillTimestamp(httpParams: HashMap<String, Any>): java.util.HashMap<String, Any> {
        // Mutates and returns the same map, and overwrites any existing "timestamp" entry.
        httpParams["timestamp"] = AppCommonExt.getCurTime()
        return httpParams
    }

    /**
     * @des 按参数名排序拼接后加上 key，转小写取 md5
     */
    fun xTOKEN(url: String, params: HashMap<String, Any>): String {
        val stringJoiner = StringJoiner("&")
        val sortedMap =
            params.toSortedMap()
        sortedMap.forEach {
            stringJoiner.add("${it.key}=${it.value}")
        }
        stringJoiner.add("key=" + NetUrl.X_TOKEN_KEY)
        // Lowercasing applies to the url, the values and the key alike, so the signature ignores
        // letter case everywhere.
        val encode = "$url?$stringJoiner".lowercase()
        val md5 = encode.md5()
        logI("$url?$stringJoiner", "X-TOKEN================")
        return md5
    }



    /**
     * @des 格式化数量，超过一万以 w 表示
     */
    fun numFormatCard (num: Int): String {
        when {
            // Values 1 to 10000 are returned unchanged.
            1 <= num && num < 10001 ->{
                return num.toString()
            }
            num > 10000 -> {
                val n = num / 10000
                // Keeps one truncated decimal, so 12345 gives n=1 and (2345)/1000=2, producing
                // "1.2w"; 19999 gives "1.9w".
                return "$n.${(num - n * 10000) / 1000}w"
            }else -> {
                // Zero and negative counts display as "0".
                return 0.toString()
            }
        }
    }



    /**
     * @des 判断是否是数字
     */
    fun isNumeric(str: String?): Boolean {
        // The star also matches an empty string, so "" counts as numeric.
        val pattern: Pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * @des 是否合法身份证
     */
    fun isLegalId(id: String): Boolean {
        // Checks only the shape, either 15 digits or 17 digits followed by a digit or an uppercase
        // X; no checksum is verified.
        val regularExpression: String = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"
        val isRight: Boolean =
            Pattern.compile(regularExpression).matcher(id).matches()
        return isRight
    }



    /**
     * @des 是否进入未登录界面
     */
    fun isNoLogin(): Boolean {
        val token = UserDataStore.getData("token", "Android")
        // "Android" is passed as the fallback, and a stored token equal to it is treated as not
        // logged in.
        return token == "Android"

    }

    /**
     * @des 验证是否是手机号
     */
    fun isPhoneNum(phone: String): Boolean {
        // Requires exactly 11 digits whose first two are 13 through 19, so "13812345678" passes
        // and "12812345678" fails.
        val regex =
            "^(13|14|15|16|17|18|19)\\d{9}\$"  //第一位为1  第二位为：3到9  第三到十一位为：数字（0-9）  ^为开始  $为结束
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(phone)
        return m.matches()
    }

    fun isPassword(password: String): Boolean {
        val regex =
            "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9a-zA-Z-`=\\[\\];',.~!@#\$%^&*()_+|{}:\"?]{8,16}\$"  //^为开始  $为结束
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(password)
        return m.matches()
    }


    /**
     * @des 获取当前年份
     */
    fun getcurrentYYYY(): String{
        val now: Long = System.currentTimeMillis()
        // Uses the device's default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy") //日期
        val currentYYYY = simpleDateFormat.format(now)
       return currentYYYY
    }



    /**
     * 根据手机分辨率从 dp 转成 px
     */
    fun dp2px(context: Context, dipValue: Float): Int {
        return try {
            val scale = context.resources.displayMetrics.density
            (dipValue * scale + 0.5f).toInt()
        } catch (ignored: Exception) {
            // If reading the density fails, the input is returned unscaled.
            dipValue.toInt()
        }
    }

    fun dp2pxInt(context: Context, dipValue: Int): Int {
        return try {
            val scale = context.resources.displayMetrics.density
            (dipValue * scale + 0.5f).toInt()
        } catch (ignored: Exception) {
            dipValue
        }
    }

    /**
     * 根据手机分辨率从 px 转成 dp
     *
     * @param px px
     * @return dp
     */
    fun px2dp(context: Context, px: Float): Int {
        return try {
            val scale = context.resources.displayMetrics.density
            (px / scale + 0.5f).toInt()
        } catch (ignored: Exception) {
            px.toInt()
        }
    }

    fun px2dpInt(context: Context, px: Int): Int {
        return try {
            val scale = context.resources.displayMetrics.density
            (px / scale + 0.5f).toInt()
        } catch (ignored: Exception) {
            px
        }
    }

    /**
     * 获取手机分辨率宽度 px
     */
    fun getPhoneWidthPixels(context: Context): Int {
        val outMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // If there is no default display, the metrics stay at zero and the method returns 0.
        windowManager.defaultDisplay?.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 获取手机分辨率高度 px
     */
    fun getPhoneHeightPixels(context: Context): Int {
        val outMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay?.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }





    fun compareVersion(version1: String, version2: String): Int {
        if (version1 == version2) {
            return 0
        }
        // Each segment must parse as an Int, so a segment such as "1a" throws
        // NumberFormatException.
        val versionArr1 = version1.split("\\.".toRegex()).toTypedArray() //注意此处为正则匹配，不能用"."；
        val versionArr2 = version2.split("\\.".toRegex()).toTypedArray()
        var idx = 0
        val minLength = Math.min(versionArr1.size, versionArr2.size) //取最小长度值
        var diff = 0
        while (idx < minLength) {
            // The segments are compared numerically, so "1.10" against "1.9" gives 10-9=1 and the
            // result is 1.
            diff = versionArr1[idx].toInt() - versionArr2[idx].toInt()
            if (diff != 0) {
                break
            }
            ++idx
        }
        //如果已经分出大小，则直接返回；如果未分出大小，则比较剩余子版本，有大于0的子版本的为大；
        if (diff != 0) {
            return if (diff > 0) 1 else -1
        }
        // Trailing segments decide only when they are non-zero, so "1.2" and "1.2.0" compare
        // equal, while "1.2" against "1.2.1" returns -1.
        for (i in idx until versionArr1.size) {
            if (versionArr1[i].toInt() > 0) {
                return 1
            }
        }
        for (i in idx until versionArr2.size) {
            if (versionArr2[i].toInt() > 0) {
                return -1
            }
        }
        return 0
    }







    fun unicodeToString(str: String): String {
        var s = str

        //unicode的正则表达式
        val pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))")
        //创建与此模式匹配给定输入的匹配器
        val matcher = pattern.matcher(s)
        while (matcher.find()) {
            val ch: String = matcher.group(2)
            //十六进制表现为整数，并转为字符串
            val ch2: Char = Integer.parseInt(ch, 16).toChar()

            //全部替换
            s = s.replace(matcher.group(1), ch2 + "")
        }

        return s
    }


    /**
     * @des 显示密码
     */
    fun showPwd(boolean: Boolean, ivPassword: ImageView, etPassword: EditText) {
        // true shows the text with the ic_password_n icon; false masks it with ic_password_p.
        if (boolean) {
            ivPassword.setImageResource(R.drawable.ic_password_n)
                   etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            ivPassword.setImageResource(R.drawable.ic_password_p)
                   etPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Moves the cursor back to the end of the text after the input type changes.
        etPassword.setSelection(etPassword.text.toString().length)
    }





    /**
     * @des 设置 防录屏
     */
    fun setWindowSecure(context: Activity, isSecure: Boolean) {
        if (isSecure) {
            // 如果已经清除，才能再添加
            if (context.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0) {
                return
            }
            context.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            // 如果已经添加，才能清除
            if (context.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE == 0) {
                return
            }
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }





    /**
     * 解决 EditText 嵌套在 Scrollview 中滑动不流畅的问题  EditText是在ScrollView中 EditText是多行并且超出一屏 解决滑动焦点冲突
     *
     * @param editText
     * @return
     */
    fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange = editText.layout.height
        //控件实际显示的高度
        val scrollExtent = editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent
        // Returns false when the content exactly fits. When it is shorter, the difference is
        // negative, so with scrollY at 0 both tests fail. For example, with a content height of
        // 1000 and a visible height of 400, the difference is 600, so at scrollY 0 the check 0 <
        // 599 returns true.
        return if (scrollDifference == 0) {
            false
        } else scrollY > 0 || scrollY < scrollDifference - 1
    }
}
