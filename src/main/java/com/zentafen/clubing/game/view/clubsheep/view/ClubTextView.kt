package com.zentafen.clubing.game.view.clubsheep.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zentafen.clubing.game.R

/**
 * A TextView whose text gets an outline: stroke_color and stroke_width (R.styleable.ClubTextView).
 * Without a stroke width it draws like a plain TextView.
 */
class ClubTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.TRANSPARENT
    var strokeWidth: Float = 0f

    // set while onDraw swaps the text colour, so the swap does not ask for another draw
    private var drawingStroke = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClubTextView)
        strokeColor = a.getColor(R.styleable.ClubTextView_stroke_color, Color.TRANSPARENT)
        strokeWidth = a.getDimension(R.styleable.ClubTextView_stroke_width, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        val fillColors: ColorStateList = textColors
        drawingStroke = true
        // the outline first, under the fill
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColors)
        drawingStroke = false
        super.onDraw(canvas)
    }

    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
