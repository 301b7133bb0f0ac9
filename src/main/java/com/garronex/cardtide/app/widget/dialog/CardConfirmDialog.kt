/*
 * Builds a confirmation dialog with a title, a message and up to two buttons, set through chained
 * setters that only store values and callbacks in fields. preView looks up the views and gives
 * them default rounded backgrounds. onViewCreated then reads the stored fields once to set text,
 * visibility, colors and click handlers. All setters must therefore be called before the view is
 * created, because values set later are not shown. Each button click runs its stored callback and
 * then dismisses the dialog.
 */
package com.garronex.cardtide.app.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.garronex.cardtide.R
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.invalid
import my.ktx.helper.ext.shapeBackground

class CardConfirmDialog : CardBaseDialogFragment(R.layout.card_dialog_fragment_common) {

    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var btnPositive: Button
    private lateinit var btnNegative: Button

    /**
     * This builder state is read only in onViewCreated and is never put in the Bundle, which is
     * why a restored instance dismisses itself.
     */
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mPositiveText: String? = null
    private var mNegativeText: String? = null

    /**
     * These optional hooks run after the default text and visibility are applied, so they can
     * override either.
     */
    private var mTitleConfig: ((TextView) -> Unit)? = null
    private var mMessageConfig: ((TextView) -> Unit)? = null
    private var mPositiveConfig: ((Button) -> Unit)? = null
    private var mNegativeConfig: ((Button) -> Unit)? = null

    private var mPositiveBlock: (() -> Unit)? = null
    private var mNegativeBlock: (() -> Unit)? = null

    /**
     * These are set only by positiveBackground, negativeBackground and message; each background
     * setter stores a color and a radius together.
     */
    private var mPositiveColor: Int? = null
    private var mNegativeColor: Int? = null
    private var mMessageColor: Int? = null

    private var mPositiveRadius: Int? = null
    private var mNegativeRadius: Int? = null

    /**
     * Starts from whatever the base returns and changes only width to 0.8f, keeping every other
     * field.
     */
    override fun config(): CardDialogConfig {
        return super.config().apply {
            width = 0.8f
        }
    }

    /**
     * Binds the four views by id and gives the card and both buttons default rounded backgrounds;
     * setButton replaces a button's background when a custom color was stored.
     */
    override fun preView(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvMessage = rootView.findViewById(R.id.tvContent)
        btnPositive = rootView.findViewById(R.id.viewRightBtn)
        btnNegative = rootView.findViewById(R.id.viewLeftBtn)

        rootView.findViewById<ConstraintLayout>(R.id.clCommonDialog).apply {
            background = shapeBackground(
                solidColor = Color.WHITE,
                radius = 18.dp
            )
        }
        btnPositive.background = btnPositive.shapeBackground(
            solidColor = btnPositive.getResColor(R.color.text01c1c2),
            radius = 12.dp
        )
        btnNegative.background = btnNegative.shapeBackground(
            solidColor = btnNegative.getResColor(R.color.bgF3F4F8),
            radius = 12.dp
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore): the builder values and callbacks
        // are gone, so the dialog closes instead of showing empty.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        setTitle()
        setMessage()
        setButton()
    }

    private fun setTitle() {
        // Blank counts as empty, so a title of only spaces hides the view just as null does.
        if (mTitle.isNullOrBlank()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = mTitle
        }
        mTitleConfig?.invoke(tvTitle)
    }

    private fun setMessage() {
        if (mMessage.isNullOrBlank()) {
            tvMessage.visibility = View.GONE
        } else {
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = mMessage
        }
        mMessageConfig?.invoke(tvMessage)//允许外部配置回调
    }

    private fun setButton() {
        // Both buttons are made visible first, then hidden below if their text is null or blank.
        btnPositive.visibility = View.VISIBLE
        btnNegative.visibility = View.VISIBLE
        // The custom background is built only when the stored color differs from Int.invalid();
        // the radius read here was stored by the same setter call as the color.
        if (mPositiveColor.getOrDefault() != Int.invalid()) {
            btnPositive.background = btnPositive.shapeBackground(
                solidColor = mPositiveColor.getOrDefault(),
                radius = mPositiveRadius?.toFloat()!!
            )
        }
        if (mNegativeColor.getOrDefault() != Int.invalid()) {
            btnNegative.background = btnNegative.shapeBackground(
                solidColor = mNegativeColor.getOrDefault(),
                radius = mNegativeRadius?.toFloat()!!
            )
        }
        if (mMessageColor.getOrDefault() != Int.invalid()) {
            tvMessage.setTextColor(mMessageColor!!)
        }
        if (mPositiveText.isNullOrBlank()) btnPositive.visibility = View.GONE
        if (mNegativeText.isNullOrBlank()) btnNegative.visibility = View.GONE
        // A null text becomes the string "null", but in that case the button is already GONE.
        btnPositive.text = mPositiveText.toString()
        btnNegative.text = mNegativeText.toString()

        mPositiveConfig?.invoke(btnPositive)//允许外部配置回调
        mNegativeConfig?.invoke(btnNegative)//允许外部配置回调

        // The stored callback runs before dismiss; with no callback the click only dismisses.
        btnPositive.setOnClickListener { mPositiveBlock?.invoke(); dismiss() }
        btnNegative.setOnClickListener { mNegativeBlock?.invoke(); dismiss() }
    }

    /**设置标题*/
    fun title(title: String?, block: ((TextView) -> Unit)? = null):CardConfirmDialog {
        mTitle = title;mTitleConfig = block
        return this@CardConfirmDialog
    }

    /**设置内容*/
    fun message(message: String?, color: Int? = null, block: ((TextView) -> Unit)? = null): CardConfirmDialog {
        mMessage = message;mMessageColor = color;mMessageConfig = block
        return this@CardConfirmDialog
    }

    /**确认文案按钮*/
    fun positive(text: String?, block: ((Button) -> Unit)? = null): CardConfirmDialog {
        mPositiveText = text;mPositiveConfig = block
        return this@CardConfirmDialog
    }

    /**确认点击回调*/
    fun positiveClick(block: (() -> Unit)? = null): CardConfirmDialog {
        mPositiveBlock = block
        return this@CardConfirmDialog
    }

    /**取消文案*/
    fun negative(text: String?, block: ((Button) -> Unit)? = null): CardConfirmDialog {
        mNegativeText = text;mNegativeConfig = block
        return this@CardConfirmDialog
    }

    /**确认按钮背景色*/
    fun positiveBackground(@ColorInt positiveColor: Int, mPositiveRadius: Int = 12.dp): CardConfirmDialog {
        this.mPositiveColor = positiveColor
        this.mPositiveRadius = mPositiveRadius
        return this@CardConfirmDialog
    }

    /**取消按钮背景色*/
    fun negativeBackground(@ColorInt negativeColor: Int, mNegativeRadius: Int = 12.dp): CardConfirmDialog {
        this.mNegativeColor = negativeColor
        this.mNegativeRadius = mNegativeRadius
        return this@CardConfirmDialog
    }

    /**取消点击回调*/
    fun negativeClick(block: (() -> Unit)? = null): CardConfirmDialog {
        mNegativeBlock = block
        return this@CardConfirmDialog
    }



}
