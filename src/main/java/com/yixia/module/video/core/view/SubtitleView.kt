/*
 * A bottom-centred text view that implements ExoPlayer's TextOutput: each cue update replaces the
 * text with the non-empty cue texts joined by newlines, or clears it when none remain. setStyle
 * applies the colours, a shadow for the edge type and the typeface, then restyles any text already
 * shown. styled() adds a background span only for a non-zero background colour.
 */
package com.yixia.module.video.core.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.yixia.module.video.core.media.SubtitleStyle

/**
 * The subtitle layer over the video: the player hands it the current cues, and it shows their text
 * at the bottom in the given style.
 */
class SubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), TextOutput {

    private var style: SubtitleStyle? = null

    init {
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    fun setStyle(style: SubtitleStyle) {
        this.style = style
        setTextColor(style.foregroundColor)
        setBackgroundColor(style.windowColor)
        when (style.edgeType) {
            // Outline and drop shadow both become a shadow offset 2 down-right, raised becomes one
            // offset 1 up-left, and depressed one offset 1 down-right; any other edge type removes
            // the shadow.
            1, 2 -> setShadowLayer(2f, 2f, 2f, style.edgeColor)
            3 -> setShadowLayer(2f, -1f, -1f, style.edgeColor)
            4 -> setShadowLayer(2f, 1f, 1f, style.edgeColor)
            else -> setShadowLayer(0f, 0f, 0f, 0)
        }
        style.typeface?.let { typeface = it }
        // Restyles text shown before this style arrived; toString() drops any older span first.
        text = text?.toString()?.let { styled(it) }
    }

    override fun onCues(cueGroup: CueGroup) {
        // The CueGroup callback hands its list to the other overload, so both entry points show
        // the same text.
        onCues(cueGroup.cues)
    }

    @Deprecated("Deprecated in TextOutput")
    override fun onCues(cues: List<Cue>) {
        // Cues without text, such as bitmap cues, are skipped, and so are empty ones.
        val lines = cues.mapNotNull { it.text?.toString() }.filter { it.isNotEmpty() }
        text = if (lines.isEmpty()) null else styled(lines.joinToString("\n"))
    }

    private fun styled(value: String): CharSequence {
        // Without a style, or with colour 0 (fully transparent), the plain string is returned
        // unchanged.
        val background = style?.backgroundColor ?: 0
        if (background == 0 || value.isEmpty()) return value
        val text = SpannableString(value)
        text.setSpan(BackgroundColorSpan(background), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
