/*
 * Binds one waiting card bag to its row and decides whether the row is openable with no limit,
 * counting down to its open deadline, or already expired. Expired rows show a grayscale image and
 * answer a click with a toast, and the other rows pass the click to the item callback. A
 * counting-down row gets its timer from CtIActionListener by adapter position. It subscribes on
 * attach and unsubscribes on detach or on a rebind with no countdown, and it receives ticks and
 * the finish event through CtICountDownListener. onBindView must run before attach, because it
 * sets hasCountDown and countDown.
 */
package com.garronex.cardtide.ui.activity.minebag.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.TeamCardBagListModel
import com.garronex.cardtide.databinding.ItemMineWaitOpenBagBinding
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import com.garronex.cardtide.ui.adapter.CtICountDownListener
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.toastCenter
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

class MineWaitOpenBagHolder(
    val binding: ItemMineWaitOpenBagBinding? = null, private val listener: CtIActionListener
) : RecyclerView.ViewHolder(binding!!.root), CtICountDownListener {

    /**
     * Read by the click handler when the click happens, so onCountDownFinish can turn a live row
     * into an expired one without a rebind.
     */
    private var isEnd: Boolean = false
    private var hasCountDown: Boolean = false
    /**
     * Milliseconds left, taken once at bind time. The timer reads it through getMillisInFuture.
     */
    private var countDown: Long = 0
    /**
     * The timer this holder registered with on attach, so the holder can unregister from that same
     * object later.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    fun onBindView(model: TeamCardBagListModel, onItemClick: (TeamCardBagListModel) -> Unit) {
        binding?.run {
            // Reset on every bind because holders are recycled, and a countdown flag from the
            // previous row would otherwise carry over.
            hasCountDown = false
            this.rightLine.gone()
            this.botLine.gone()
            tvProductName.text = model.title.getOrEmpty()
            Glide.with(this.ivProduct).load(model.display.getNetUrl()).placeholder(R.drawable.card_img_temp).into(this.ivProduct)

            // openLimitTime is in seconds
            val currTime = CurrTimeUtil.getCurrentTime()
            // For example, openLimitTime 1,000 becomes 1,000,000 ms. With a current time of
            // 999,000, cTime is 1,000 and the countdown branch is chosen.
            val openLimitTime = (model.openLimitTime * 1000)
            val cTime = openLimitTime - currTime

            when {
                // Zero is checked first because 0 * 1000 minus the current time would be negative
                // and would otherwise fall into the expired branch.
                model.openLimitTime == 0L -> {
                    isEnd = false
                    this.llOpenTime.gone()
                    this.tvPermanentlyOpenable.visible()
                    this.tvPermanentlyOpenable.text = "永久可开"
                    // Every branch sets the filter explicitly, so a recycled view never keeps the
                    // grayscale from an earlier row.
                    setColorFilter(ivProduct, false)
                }

                cTime > 0 -> {
                    isEnd = false
                    this.llOpenTime.visible()
                    this.tvPermanentlyOpenable.gone()
                    countDown = cTime
                    hasCountDown = true
                    setColorFilter(ivProduct, false)
                }

                else -> {
                    isEnd = true
                    this.llOpenTime.gone()
                    this.tvPermanentlyOpenable.visible()
                    this.tvPermanentlyOpenable.text = "已失效"
                    setColorFilter(ivProduct, true)
                }
            }
            rootItem.clickNoRepeat {
                if (isEnd) {
                    "该卡包开启截止时间为${AppCommonExt.run { model.openLimitTime.toDateStrTwo() }}已失效，无法开启".toastCenter()
                } else {
                    onItemClick.invoke(model)
                }
            }
        }
        // Runs after the binding block because it depends on the hasCountDown value set inside
        // that block.
        if (hasCountDown) {
            val ctCountDown = listener.getCountDownTimer(absoluteAdapterPosition)
            ctCountDown?.showCountDownTimer(countDown, this)
        } else {
            // A row that no longer counts down stops getting ticks from a timer it joined while it
            // showed an earlier item.
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    // Shows the image in grayscale when isShow is true
    private fun setColorFilter(ivProduct: ImageView, isShow: Boolean) {
        // A saturation of 0 removes all color, which gives the grayscale used for expired bags.
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val filter = ColorMatrixColorFilter(cm)
        if (isShow) {
            ivProduct.colorFilter = filter
        } else {
            ivProduct.colorFilter = null
        }
    }

    /**
     * Only countdown rows subscribe. The timer is remembered because the adapter position may
     * change before detach.
     */
    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            val ctCountDown = listener.getCountDownTimer(absoluteAdapterPosition)
            ctCountDown?.register(this)
            registeredTimer = ctCountDown
        }
    }

    fun onViewDetachedFromWindow() {
        // The timer it registered with, since the adapter position is -1 after a full list update.
        registeredTimer?.unregister(this)
        registeredTimer = null
    }


    /**
     * The timer reads this as the remaining duration captured in onBindView.
     */
    override fun getMillisInFuture(): Long {
        return countDown
    }

    /**
     * Hours, minutes and seconds are zero-padded to two digits. Days are shown as a plain number
     * followed by a unit label.
     */
    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        binding?.run {
            this.tvDay.text = "${day}天"
            this.tvHour.text = getDouble(hour)
            this.tvMinutes.text = getDouble(minute)
            this.tvSeconds.text = getDouble(second)
        }
    }

    /**
     * Turns the live row into the expired state in place: later clicks show the toast, the time
     * row is hidden and the image goes gray. The listener is then told which position finished.
     */
    override fun onCountDownFinish() {
        isEnd = true
        binding!!.llOpenTime.gone()
        setColorFilter(binding.ivProduct, true)
        listener.onCountDownFinish(absoluteAdapterPosition)
    }


    /**
     * Pads single digits with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private fun getDouble(str: Long): String {
        var s = ""
        if (str < 10) {
            s = "0$str"
        } else {
            s = "$str"
        }
        return s
    }

}
