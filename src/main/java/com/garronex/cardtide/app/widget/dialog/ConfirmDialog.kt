/*
 * Builds a confirm dialog from chained setter calls. message, positive, negative, the click
 * setters and the background setters only store values in fields and return the same instance.
 * onViewCreated later reads those fields to fill the views that preView looked up. Because the
 * fields are read only at view creation, every setter must be called before the dialog is shown;
 * later calls change nothing on screen.
 */
package com.garronex.cardtide.app.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garronex.cardtide.R
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.invalid
import my.ktx.helper.ext.shapeBackground

class ConfirmDialog : CardBaseDialogFragment(R.layout.dialog_fragment_common) {

    private lateinit var tvMessage: TextView
    private lateinit var btnPositive: Button
    private lateinit var btnNegative: Button

    /**
     * Builder state that stays null until a setter fills it and is not saved with the fragment,
     * which is why onViewCreated dismisses when there is a saved state.
     */
    private var mMessage: String? = null
    private var mMessageColor: Int? = null
    private var mMessageConfig: ((TextView) -> Unit)? = null
    private var mPositiveText: String? = null
    private var mPositiveConfig: ((Button) -> Unit)? = null
    private var mPositiveBlock: (() -> Unit)? = null
    private var mNegativeText: String? = null
    private var mNegativeConfig: ((Button) -> Unit)? = null
    private var mNegativeBlock: (() -> Unit)? = null
    private var mPositiveColor: Int? = null
    private var mNegativeColor: Int? = null
    /**
     * A radius is only ever set together with its color by positiveBackground or
     * negativeBackground, so setButton reads it with !! once that color is present.
     */
    private var mPositiveRadius:Int?=null
    private var mNegativeRadius:Int?=null

    override fun config(): CardDialogConfig {
        return super.config().apply {
            // 0.8f replaces the base config's width; how it is applied is up to CardDialogConfig.
            width = 0.8f
        }
    }

    override fun preView(rootView: View) {
        tvMessage = rootView.findViewById(R.id.tvContent)
        btnPositive = rootView.findViewById(R.id.viewRightBtn)
        btnNegative = rootView.findViewById(R.id.viewLeftBtn)

        val clCommonDialog = rootView.findViewById<ConstraintLayout>(R.id.clCommonDialog)
        // 设置圆角背景
        clCommonDialog.background =
            clCommonDialog.shapeBackground(radius = 16.getDp, solidColor = Color.WHITE)

        // These default backgrounds stay unless setButton replaces them for a button whose color
        // was given through positiveBackground or negativeBackground.
        btnPositive.background = btnPositive.shapeBackground(
            radius = 10.getDp, solidColor = btnPositive.getResColor(R.color.text333333)
        )
        btnNegative.background = btnNegative.shapeBackground(
            radius = 10.getDp, solidColor = btnNegative.getResColor(R.color.bgF3F4F8)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore): the builder values and callbacks
        // are gone, so the dialog closes instead of showing empty.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        setMessage()
        setButton()
    }

    private fun setMessage() {
        // A null or blank message hides the text view instead of leaving an empty line.
        if (mMessage.isNullOrBlank()) {
            tvMessage.isVisible = false
        } else {
            tvMessage.isVisible = true
            tvMessage.text = mMessage
        }
        // The config block runs even when the view was hidden, so a caller can still show or style
        // it.
        mMessageConfig?.invoke(tvMessage)
    }

    private fun setButton() {
        // Both buttons start visible and are hidden below only when their text is null or blank.
        btnPositive.isVisible = true
        btnNegative.isVisible = true

        // A custom background is drawn only when a color was passed, using the radius paired with
        // it (44.getDp by default).
        if (mPositiveColor.getOrDefault() != Int.invalid()){
            btnPositive.background = btnPositive.shapeBackground(radius = mPositiveRadius!!.toFloat(),
                solidColor = mPositiveColor.getOrDefault()
            )
        }
        if (mNegativeColor.getOrDefault() != Int.invalid()){
            btnNegative.background = btnNegative.shapeBackground(radius = mNegativeRadius!!.toFloat(),
                solidColor = mNegativeColor.getOrDefault()
            )
        }


        // The message color is applied here rather than in setMessage, before the message config
        // block has already run, so that block cannot override it.
        if (mMessageColor.getOrDefault() != Int.invalid()){
            tvMessage.setTextColor(mMessageColor!!)
        }

        if (mPositiveText.isNullOrBlank()) {
            btnPositive.isVisible = false
        }
        if (mNegativeText.isNullOrBlank()) {
            btnNegative.isVisible = false
        }

        // A null text becomes the literal string "null" through toString, but that button was
        // already hidden above unless its config block shows it again.
        btnPositive.text = mPositiveText.toString()
        btnNegative.text = mNegativeText.toString()

        // These run after the text and visibility are set, so their changes are the ones that
        // last.
        mPositiveConfig?.invoke(btnPositive)
        mNegativeConfig?.invoke(btnNegative)

        btnPositive.setOnClickListener {
            // The stored callback runs first, then the dialog closes whether or not a callback was
            // set.
            mPositiveBlock?.invoke()
            dismiss()
        }
        btnNegative.setOnClickListener {
            mNegativeBlock?.invoke()
            dismiss()
        }
    }

    //内容
    fun message(message: String?, mColor: Int? = null, block: ((TextView) -> Unit)? = null) = apply {
        // mColor is only stored here and applied later in setButton.
        this.mMessage = message
        this.mMessageColor = mColor
        this.mMessageConfig = block
    }

    //确认按钮
    fun positive(text: String?, block: ((Button) -> Unit)? = null) = apply {
        this.mPositiveText = text
        this.mPositiveConfig = block
    }

    fun positiveClick(block: (() -> Unit)? = null) = apply {
        this.mPositiveBlock = block
    }

    //取消按钮
    fun negative(text: String?, block: ((Button) -> Unit)? = null) = apply {
        this.mNegativeText = text
        this.mNegativeConfig = block
    }

    fun negativeClick(block: (() -> Unit)? = null) = apply {
        this.mNegativeBlock = block
    }


    //确认按钮背景
    fun positiveBackground(positiveColor:Int,mPositiveRadius:Int=44.getDp) = apply {
        // Color and radius are stored as a pair, matching the !! read in setButton.
        this.mPositiveColor = positiveColor
        this.mPositiveRadius = mPositiveRadius
    }

    //取消按钮背景
    fun negativeBackground(negativeColor:Int,mNegativeRadius:Int=44.getDp) = apply {
        this.mNegativeColor = negativeColor
        this.mNegativeRadius = mNegativeRadius
    }

}
