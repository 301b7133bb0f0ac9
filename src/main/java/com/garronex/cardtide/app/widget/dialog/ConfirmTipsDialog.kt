/*
 * A confirm dialog fragment set up through chained builder calls before it is shown. The title,
 * button texts, colors, radii, styling lambdas and click callbacks are stored in fields, and
 * onViewCreated reads them once to fill the views. preView binds the views and applies default
 * rounded backgrounds, which setButton then overrides when a color was supplied. Every builder
 * call returns the same instance, so settings made after the view exists do not reach the screen.
 */
package com.garronex.cardtide.app.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garronex.cardtide.R

import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.invalid
import my.ktx.helper.ext.shapeBackground

class ConfirmTipsDialog : CardBaseDialogFragment(R.layout.dialog_fragment_tips) {

    private lateinit var tvTitle: TextView
    private lateinit var btnPositive: Button
    private lateinit var btnNegative: Button
    private var mTitle: String? = null
    private var mPositiveText: String? = null
    private var mNegativeText: String? = null
    /**
     * Set only by positiveBackground, together with mPositiveRadius, so a color supplied there
     * always comes with a radius for the forced unwrap in setButton.
     */
    private var mPositiveColor: Int? = null
    private var mNegativeColor: Int? = null
    private var mPositiveRadius: Int? = null
    private var mNegativeRadius: Int? = null
    /**
     * Runs after the default title handling, so it can restyle or override visibility and text.
     */
    private var mTitleConfig: ((TextView) -> Unit)? = null
    private var mPositiveConfig: ((Button) -> Unit)? = null
    private var mNegativeConfig: ((Button) -> Unit)? = null
    private var mPositiveBlock: (() -> Unit)? = null
    private var mNegativeBlock: (() -> Unit)? = null

    override fun config(): CardDialogConfig {
        return super.config().apply {
            width = 0.8f
        }
    }

    /**
     * Default backgrounds: a white card with an 18dp radius and 10dp buttons; setButton replaces a
     * button's background only when a custom color was given.
     */
    override fun preView(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        btnPositive = rootView.findViewById(R.id.viewRightBtn)
        btnNegative = rootView.findViewById(R.id.viewLeftBtn)
        val clCommonDialog = rootView.findViewById<ConstraintLayout>(R.id.clCommonDialog)
        with(clCommonDialog) {
            background = shapeBackground(radius = 18.dp, solidColor = Color.WHITE)
        }
        btnPositive.background =
            btnPositive.shapeBackground(
                radius = 10.dp,
                solidColor = btnPositive.getResColor(R.color.text333333)
            )
        btnNegative.background =
            btnNegative.shapeBackground(radius = 10.dp, solidColor = btnNegative.getResColor(R.color.bgF3F4F8))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore): the builder values and callbacks
        // are gone, so the dialog closes instead of showing empty.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        setTitle()
        setButton()
    }

    private fun setTitle() {
        // A blank title hides the view, so a dialog can show buttons only.
        if (mTitle.isNullOrBlank()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = mTitle
        }
        mTitleConfig?.invoke(tvTitle)
    }

    /**
     * Shows both buttons first, then hides any whose text is null or blank; a hidden button is
     * never seen showing the "null" text that toString gives.
     */
    private fun setButton() {
        btnPositive.visibility = View.VISIBLE
        btnNegative.visibility = View.VISIBLE
        // Compares the stored color, through getOrDefault, with Int.invalid(); a color set by
        // positiveBackground with, say, the default 44.dp radius replaces the 10dp default.
        if (mPositiveColor.getOrDefault() != Int.invalid()) {
            btnPositive.background =
                btnPositive.shapeBackground(
                    radius = mPositiveRadius?.toFloat()!!,
                    solidColor = mPositiveColor.getOrDefault()
                )
        }
        if (mNegativeColor.getOrDefault() != Int.invalid()) {
            btnNegative.background =
                btnNegative.shapeBackground(
                    radius = mNegativeRadius?.toFloat()!!,
                    solidColor = mNegativeColor.getOrDefault()
                )
        }
        if (mPositiveText.isNullOrBlank()) {
            btnPositive.visibility = View.GONE
        }
        if (mNegativeText.isNullOrBlank()) {
            btnNegative.visibility = View.GONE
        }
        btnPositive.text = mPositiveText.toString()
        btnNegative.text = mNegativeText.toString()
        // The config lambdas run last, so their changes to text, visibility or background win over
        // the steps above.
        mPositiveConfig?.invoke(btnPositive)
        mNegativeConfig?.invoke(btnNegative)

        // The callback runs before dismiss, so it still sees the dialog attached; with no callback
        // the button only closes it.
        btnPositive.setOnClickListener {
            mPositiveBlock?.invoke()
            dismiss()
        }
        btnNegative.setOnClickListener {
            mNegativeBlock?.invoke()
            dismiss()
        }
    }

    /**
     * A null or blank title hides the title view; the optional block gets the TextView for extra
     * styling.
     */
    fun title(
        title: String?,
        block: ((TextView) -> Unit)? = null
    ): ConfirmTipsDialog {
        this.mTitle = title
        this.mTitleConfig = block
        return this
    }

    fun positive(
        text: String?,
        block: ((Button) -> Unit)? = null
    ): ConfirmTipsDialog {
        this.mPositiveText = text
        this.mPositiveConfig = block
        return this
    }

    fun positiveClick(
        block: (() -> Unit)? = null
    ): ConfirmTipsDialog {
        this.mPositiveBlock = block
        return this
    }

    fun negative(
        text: String?,
        block: ((Button) -> Unit)? = null
    ): ConfirmTipsDialog {
        this.mNegativeText = text
        this.mNegativeConfig = block
        return this
    }


    /**
     * The parameter shadows the field of the same name, hence the explicit this.
     */
    fun positiveBackground(
        positiveColor: Int,
        mPositiveRadius: Int = 44.dp
    ): ConfirmTipsDialog {
        this.mPositiveColor = positiveColor
        this.mPositiveRadius = mPositiveRadius
        return this
    }


    /**
     * Same as positiveBackground, for the left button, with the same 44.dp default radius.
     */
    fun negativeBackground(
        negativeColor: Int,
        mNegativeRadius: Int = 44.dp
    ): ConfirmTipsDialog {
        this.mNegativeColor = negativeColor
        this.mNegativeRadius = mNegativeRadius
        return this
    }

    fun negativeClick(
        block: (() -> Unit)? = null
    ): ConfirmTipsDialog {
        this.mNegativeBlock = block
        return this
    }
}
