/*
 * Compound toolbar view that inflates common_tool_bar into itself, then configures its back icon,
 * title and right text from HDToolbar XML attributes. Click handling is attached afterwards
 * through the setter methods, which BindingAdapters uses.
 */
package com.garsalix.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solnero.common.R

class HDToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var backImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var rightTextView: TextView

    init {
        // Runs during construction, so the lateinit views are always set before any setter can be
        // called.
        init(attrs, context)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(attrs: AttributeSet?, context: Context) {
        inflate(context, R.layout.common_tool_bar, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.HDToolbar)
        try {
            val backIconId = typeArray.getResourceId(R.styleable.HDToolbar_toolbar_back_icon, 0)
            val title = typeArray.getString(R.styleable.HDToolbar_toolbar_title_text)
            val rightText = typeArray.getString(R.styleable.HDToolbar_toolbar_right_text)
            val rightTextBg = typeArray.getResourceId(R.styleable.HDToolbar_toolbar_right_text_background, 0)
            // Defaults to true, so the right text is hidden unless the layout sets it to false.
            val rightTextHide = typeArray.getBoolean(R.styleable.HDToolbar_toolbar_right_text_hide, true)
            // These `!!` checks throw if common_tool_bar lacks these ids.
            backImageView = findViewById(R.id.toolbar_back_iv)!!
            titleTextView = findViewById(R.id.toolbar_title_tv)!!
            rightTextView = findViewById(R.id.toolbar_right_tv)!!
            // A resource id of 0 means the attribute was not given, so the built-in back icon is
            // used instead.
            if (backIconId != 0) {
                backImageView.setImageDrawable(ContextCompat.getDrawable(context, backIconId))
            } else {
                backImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_ic_back))
            }
            // A blank or missing title keeps whatever text the inflated layout already has.
            if (!title.isNullOrBlank()) {
                titleTextView.text = title
            }
            if (!rightText.isNullOrBlank()) {
                rightTextView.text = rightText
            }
            if (rightTextBg != 0) {
                rightTextView.background = ContextCompat.getDrawable(context, rightTextBg)
            } else {
                rightTextView.background = ContextCompat.getDrawable(context, R.drawable.common_bg_button_radius)
            }
            if (rightTextHide) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                rightTextView.visibility = INVISIBLE
            } else {
                rightTextView.visibility = VISIBLE
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup above throws.
            typeArray.recycle()
        }
    }

    /**
     * Each call replaces the previous listener on the back image.
     */
    fun setBackClickListener(listener: BindingAdapters.HDToolbarListener) {
        backImageView.setOnClickListener { listener.onClick() }
    }

    fun setRightClickListener(listener: BindingAdapters.HDToolbarListener) {
        rightTextView.setOnClickListener { listener.onClick() }
    }

}
