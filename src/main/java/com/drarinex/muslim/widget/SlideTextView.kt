/*
 * Provides a RelativeLayout that inflates R.layout.slide into itself and, while it is being
 * constructed, starts a different animation on each of its three inner layouts. The text, color,
 * size and typeface setters copy each value onto all four TextViews so they always look the same.
 * setBackgroundColor gives the two side layouts a translucent tint and the first layout a gradient
 * that fades to transparent in the middle.
 */
package com.drarinex.muslim.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.drarinex.muslim.R

class SlideTextView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val rootView: View
    private val layout1: RelativeLayout
    private val layout2: RelativeLayout
    private val layout3: RelativeLayout
    private val textView: TextView
    private val textView1: TextView
    private val textView2: TextView
    private val textView3: TextView

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.slide, this)
        layout1 = rootView.findViewById(R.id.rl1)
        layout2 = rootView.findViewById(R.id.rl2)
        layout3 = rootView.findViewById(R.id.rl3)
        textView = rootView.findViewById(R.id.tv)
        textView1 = rootView.findViewById(R.id.tv1)
        textView2 = rootView.findViewById(R.id.tv2)
        textView3 = rootView.findViewById(R.id.tv3)
        val animationMove = AnimationUtils.loadAnimation(context, R.anim.move)
        val animationMoveLeft = AnimationUtils.loadAnimation(context, R.anim.move_left)
        val animationMoveRight = AnimationUtils.loadAnimation(context, R.anim.move_right)
        layout1.startAnimation(animationMove)
        layout2.startAnimation(animationMoveLeft)
        layout3.startAnimation(animationMoveRight)
    }

    /**
     * Expects six hex digits, with or without '#', and adds alpha 66, so "#FF0000" becomes
     * "#66FF0000". An input that already carries alpha would give ten digits, which parseColor
     * rejects by throwing.
     */
    fun setBackgroundColor(strColor: String) {
        val hex = strColor.replace("#", "")
        layout2.setBackgroundColor(Color.parseColor("#66$hex"))
        layout3.setBackgroundColor(Color.parseColor("#66$hex"))

        // Alpha 66 at both ends and 00 in the middle, so the gradient fades to fully transparent
        // at its horizontal center.
        val colorList = intArrayOf(
            Color.parseColor("#66$hex"),
            Color.parseColor("#00$hex"),
            Color.parseColor("#66$hex")
        )
        val gradientBg = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colorList
        )

        layout1.setBackgroundDrawable(gradientBg)
    }

    /**
     * The getter reads only the main TextView; the setter writes the same text to all four.
     */
    var text: String?
    get() = textView.text.toString()
    set(s) {
        textView.text = s
        textView1.text = s
        textView2.text = s
        textView3.text = s
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
        textView1.setTextColor(color)
        textView2.setTextColor(color)
        textView3.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
        textView1.textSize = size
        textView2.textSize = size
        textView3.textSize = size
    }

    fun setTypeface(typeface: Typeface?) {
        textView.typeface = typeface
        textView1.typeface = typeface
        textView2.typeface = typeface
        textView3.typeface = typeface
    }
}
