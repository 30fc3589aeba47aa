/*
 * Renders a label as a plain Drawable, so it can be handed to an image span. It has no size of its
 * own: the caller sets the bounds, and every draw derives the text size from their height.
 */
package span

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A text tag: the text centred on a rounded rectangle of bgColor, padding (px) left around the
 * text, drawn into the drawable's bounds.
 */
class TagDrawable(
    private val text: String,
    textColor: Int,
    private val radius: Float,
    bgColor: Int,
    private val padding: Int
) : Drawable() {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawRoundRect(RectF(b), radius, radius, bgPaint)
        // The text size follows the bounds. A 40 px height with padding 6 gives 28 px text. A
        // height at or under twice the padding is clamped to 1 px rather than zero or less.
        textPaint.textSize = (b.height() - 2 * padding).coerceAtLeast(1).toFloat()
        // Ascent is negative and descent positive, so half their sum is the glyph box's offset
        // from the baseline. With ascent -20 and descent 6, the baseline sits 7 px below the
        // centre.
        val baseline = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, b.exactCenterX(), baseline, textPaint)
    }

    /**
     * Both paints take the alpha, so the background and the text fade together.
     */
    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bgPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    /**
     * The rounded corners leave pixels uncovered, so the drawable is never reported opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
