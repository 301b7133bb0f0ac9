/*
 * Binds one home card-box row and drives its pre-sale countdown label. onBidding fills text, cover
 * and the on-sale overlay, works out the time left until sellTime, and gates clicks on login,
 * pre-sale and sale state. Rows with a future sale time join a timer fetched from the listener by
 * adapter position. They join on attach and leave on detach through the stored reference, and the
 * timer calls back on each tick and at finish.
 */
package com.garronex.cardtide.ui.fragment.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.AbsoluteSizeSpan

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drake.spannable.replaceSpan
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.DisPlayListModel
import com.garronex.cardtide.data.response.HomeBannerListModel
import com.garronex.cardtide.databinding.ItemHomeCardBoxBinding
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import com.garronex.cardtide.ui.adapter.CtICountDownListener

import java.util.ArrayList

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

class CtTideHomeHolder(view: ItemHomeCardBoxBinding? = null, private val listener: CtIActionListener)
    : RecyclerView.ViewHolder(view?.root!!), CtICountDownListener {

    private val binding = view //viewbinding
    /**
     * Reset on every bind and set only when the sale time is still ahead; decides whether bind and
     * attach hook into a timer.
     */
    private var hasCountDown = false
    /**
     * Time left as computed at bind, returned from getMillisInFuture; written only when positive.
     */
    private var countDown = 0L
    private var isWithinOneHour = false
    /**
     * The timer joined on attach, kept so that detach and a later bind unregister from that same
     * one.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    @SuppressLint("ClickableViewAccessibility")
    fun onBidding(
        context: Context,
        position: Int,
        model: DisPlayListModel,
        onItemClick: (t: DisPlayListModel, position: Int) -> kotlin.Unit,
        bannerData: ArrayList<HomeBannerListModel.HomePageCardBagList>,
    ) {
        binding?.apply {
            tvGoodsName.text = model.title.getOrEmpty()
            // Only the yen sign is resized, to 12 dp since AbsoluteSizeSpan gets dip true, while
            // the price digits keep the view's text size.
            tvGoodsPrice.text = ("¥" + model.price.getOrEmpty()).replaceSpan("¥") {
                AbsoluteSizeSpan(12, true) }
            Glide.with(ivGoods).load(model.cover.getNetUrl()).placeholder(R.drawable.card_img_temp)
                .into(ivGoods)

            if (model.isOnsale == 1) {
                ivOnLine.gone()
                ivMask.gone()
            } else {
                ivOnLine.visible()
                ivMask.visible()
            }
            hasCountDown = false
            // sellTime times 1000 minus the current time. For example, a result of 1,800,000 lies
            // in 0..3,600,000, so isWithinOneHour is true. This local shadows the field, and the
            // click handler below captures this bind-time value.
            val countDown = model.sellTime * 1000 - CurrTimeUtil.getCurrentTime()
            isWithinOneHour = countDown in 0..3600000
            if (countDown > 0) {
                tvGoodsType.visible()
                this@CtTideHomeHolder.countDown = countDown
                hasCountDown = true

            } else {
                tvGoodsType.gone()
            }
            rootItem.setOnClickListener {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                    return@setOnClickListener
                }
                if (countDown > 0) {
                    "暂未开售".toast()
                    return@setOnClickListener
                }
               if (model.isOnsale == 0) {
                    return@setOnClickListener
                }
                onItemClick.invoke(model, position)
            }
        }
        // Runs after the apply block so the fields are final. A row with no pending sale drops any
        // timer registration left by an earlier item bound to this recycled holder.
        if (hasCountDown) {
            listener.getCountDownTimer(absoluteAdapterPosition)
                ?.showCountDownTimer(countDown, this)
        } else {
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    /**
     * Only items that had a pending sale when bound register with the timer.
     */
    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)?.also { it.register(this) }
        }
    }

    fun onViewDetachedFromWindow() {
        // The timer it registered with, since the adapter position is -1 after a full list update.
        registeredTimer?.unregister(this)
        registeredTimer = null
    }

    override fun getMillisInFuture(): Long {
        return countDown
    }

    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        // The remaining time is folded into seconds. 0 d 0 h 59 m 30 s gives 3570, which is within
        // 3600, so the label shows 00:59:30. 1 h 0 m 1 s gives 3601 and switches to the waiting
        // text.
        isWithinOneHour = ((day * 24 + hour) * 60 + minute) * 60 + second <= 3600
        if (!isWithinOneHour) {
            binding?.tvGoodsType?.text = "待开始"
        } else {
            val hours = day * 24 + hour
            binding?.tvGoodsType?.text = "倒计时 ${getDouble(hours)}:${getDouble(minute)}:${getDouble(second)}"
        }
    }

    override fun onCountDownFinish() {
        binding?.tvGoodsType?.gone()
        // Tells the listener which adapter position reached its sale time.
        listener.onCountDownFinish(absoluteAdapterPosition)
    }
    /**
     * Pads to two digits: 5 becomes 05, while 12 stays 12.
     */
    private fun getDouble(time: Long): String{
        return if (time < 10) "0$time" else "$time"
    }

}
