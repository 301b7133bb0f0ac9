/*
 * Shared helpers: a one-call toolbar setup, date extensions on Long timestamps, countdown
 * formatting, a real-name check and a router from a typed notice to an Intent. Most format helpers
 * read the receiver as epoch seconds and multiply by 1000, while toDateLongStr, toDateYMDHMLong,
 * toDateYearMonth, toDateYearMonthChinese and the getDate extensions read milliseconds, so callers
 * must pick by unit. Formatting and calendar reads use the default locale and time zone.
 */
package com.garronex.cardtide.app.ext

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.widget.CustomToolBar
import com.garronex.cardtide.data.response.TypeToActivityData
import com.garronex.cardtide.ui.activity.auction.AuctionMineBiddingActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import my.ktx.helper.util.UserDataStore

object AppCommonExt {

    /**
     * Applies title, shadow flag, back icon and back handler in one chain and returns the same
     * toolbar; isShadow goes to setShadowGone unchanged.
     */
    fun CustomToolBar.initCtBack(
        titleStr: String = "标题",
        isShadow: Boolean = true,
        backImg: Int = R.drawable.ct_ic_back_black_arrow,
        onBack: CustomToolBar.() -> Unit
    ) = this.apply {
        this.setCenterTitle(titleStr)
        this.setShadowGone(isShadow)
        this.baseToolBar.setNavigationIcon(backImg)
        // Inside apply, this is the toolbar, so onBack runs with it as receiver.
        this.baseToolBar.setNavigationOnClickListener { onBack.invoke(this) }
    }

    /**
     * Compares year, month and day of this millisecond timestamp with the current time's in the
     * default time zone; e.g. 00:10 and 23:50 of one local date both give true.
     */
    fun Long.isToday(): Boolean {
        return this.getDateYear() == getCurYear() && this.getDateMonth() == getCurMonth() && this.getDateDay(
        ) == getCurDay()
    }

    fun getCurYear(): Int {
        return getCurTime().getDateYear()
    }

    fun getCurMonth(): Int {
        return getCurTime().getDateMonth()
    }

    fun getCurDay(): Int {
        return getCurTime().getDateDay()
    }

    fun getCurTime(): Long {
        //获得当前时间
        return System.currentTimeMillis() //long currentTime
    }

    fun Long.getDateDay(): Int {
        //获得当前的日
        val today = Calendar.getInstance()
        // Each getDate extension loads the receiver as epoch milliseconds into a fresh Calendar
        // and reads one field.
        today.timeInMillis = this
        return today[Calendar.DAY_OF_MONTH]
    }

    fun Long.getDateYear(): Int {
        //获得当前的年
        val today = Calendar.getInstance()
        today.timeInMillis = this
        return today[Calendar.YEAR]
    }

    fun Long.getDateMonth(): Int {
        //获得当前的月
        val today = Calendar.getInstance()
        today.timeInMillis = this
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January up to 12 for December.
        return today[Calendar.MONTH] + 1
    }

    fun Long.getDateHour(): Int {
        //获得当前的时
        val today = Calendar.getInstance()
        today.timeInMillis = this
        // 24-hour field, from 0 to 23.
        return today[Calendar.HOUR_OF_DAY]
    }

    /**
     * Seconds-based like most below: e.g. 1700000000 is scaled to 1700000000000 ms before
     * formatting.
     */
    fun Long.toDateCardStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateStr1(pattern: String = "yyyy.MM.dd HH:mm:ss"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateStrOne(pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateStrTwo(pattern: String = "yyyy.MM.dd"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateStrYY(pattern: String = "yyyy年MM月dd日"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    /**
     * Takes milliseconds; no scaling.
     */
    fun Long.toDateLongStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern).format(Date(this))

    fun String.toDateLong(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        var date: Date?
        val sdf = SimpleDateFormat(pattern)
        // Any parse exception falls back to the current time, so malformed input returns now
        // rather than 0.
        try {
            date = sdf.parse(this)
        } catch (e: Exception) {
            date = Date()
            e.printStackTrace()
        }
        return date?.time ?: 0
    }

    /**
     * Milliseconds in; toDateYMDHM below is the seconds version.
     */
    fun Long.toDateYMDHMLong(pattern: String = "yyyy-MM-dd HH:mm"): String =
        SimpleDateFormat(pattern).format(Date(this))

    fun Long.toDateYMDHM(pattern: String = "yyyy-MM-dd HH:mm"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateMDHM(pattern: String = "MM-dd HH:mm"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateMDHMS(pattern: String = "MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateMDHMCN(pattern: String = "MM月dd日 HH:mm"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateYear(pattern: String = "yyyy"): String = SimpleDateFormat(pattern).format(Date(this * 1000))

    /**
     * This and the next take milliseconds.
     */
    fun Long.toDateYearMonth(pattern: String = "yyyy/MM"): String =
        SimpleDateFormat(pattern).format(Date(this))

    fun Long.toDateYearMonthChinese(pattern: String = "yyyy年MM月"): String =
        SimpleDateFormat(pattern).format(Date(this))

    fun Long.toDateMD(pattern: String = "MM/dd"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    fun Long.toDateHM(pattern: String = "HH:mm"): String =
        SimpleDateFormat(pattern).format(Date(this * 1000))

    /**
     * Splits a millisecond duration: hours never wrap, minutes wrap at 60, seconds are (ms/1000) %
     * 60, each padded to two digits; e.g. 3723000 gives 01时02分03秒.
     */
    fun Long.toHMSTime(): String {
        val m = this / 60000
        val h = this / 3600000
        val s = (this / 1000) % 60
        val n = m % 60
        return (if (h < 10) "0$h" else (h).toString()) + "时" + (if (n < 10) "0$n" else (n).toString()) + "分" + (if (s < 10) "0$s" else (s).toString()) + "秒"
    }

    fun Long.toMSTime(): String {
        // Whole hours are dropped because minutes wrap at 60, so 3723000 gives 02分03秒.
        val m = this / 60000
        val s = (this / 1000) % 60
        val n = m % 60
        return (if (n < 10) "0$n" else (n).toString()) + "分" + (if (s < 10) "0$s" else (s).toString()) + "秒"
    }

    //00:00:00
    fun Long.toHMSTime2(): String {
        // Same split as toHMSTime joined by colons, e.g. 3723000 gives 01:02:03; 100 hours or more
        // print with three digits.
        val m = this / 60000
        val h = this / 3600000
        val s = (this / 1000) % 60
        val n = m % 60
        return (if (h < 10) "0$h" else (h).toString()) + ":" + (if (n < 10) "0$n" else (n).toString()) + ":" + (if (s < 10) "0$s" else (s).toString())
    }

    fun needRealNameAuth(): Boolean {
        // A never-stored flag reads as the default 0, so that also counts as needing
        // authentication.
        val isAuth = UserDataStore.getData("isAuthentication", 0)
        return isAuth == 0
    }

    /**
     * Null counts as false: only an explicit true picks valueTrue.
     */
    fun <T> Boolean?.matchValue(valueTrue: T, valueFalse: T): T {
        return if (this == true) {
            valueTrue
        } else {
            valueFalse
        }
    }

    /**
     * Maps typeName to a launch Intent, or null for any other type. Each returned intent carries
     * FLAG_ACTIVITY_NEW_TASK, which Android needs when context is not an activity.
     */
    fun typeIntent(context: Context?, data: TypeToActivityData): Intent? {
        when (data.typeName) {
            "system" -> {
                val intent = Intent(context, CommonWebActivity::class.java)
                val bundle = Bundle()
                // The notice id and the stored token, empty if none, are appended as query
                // parameters.
                val url =
                    NetUrl.NOTICE_DETAIL + "?id=" + data.id + "&token=" + UserDataStore.getData("token", "")
                bundle.putString("url", url)
                bundle.putString("type_key", "公告")
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                return intent
            }

            "biddingPayNotice" -> {
                val intent = Intent(context, AuctionMineBiddingActivity::class.java)
                val bundle = Bundle()
                // Passes currPage as 1 to the bidding screen.
                bundle.putInt("currPage", 1)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                return intent
            }

            "h5Url" -> {
                // Links with uType "3" need a logged-in user whose isAuthentication flag is not 0;
                // otherwise nothing opens.
                if (data.uType == "3" && (MyUtils.isNoLogin() || UserDataStore.getData("isAuthentication", 0) == 0)) {
                    return null
                }
                // An empty url or a bare "#" counts as no link.
                if (data.url == "" || data.url == "#") {
                    return null
                }
                val intent = Intent(context, CommonWebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", data.url)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                return intent
            }
        }
        return null
    }
}
