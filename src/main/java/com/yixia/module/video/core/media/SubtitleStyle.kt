package com.yixia.module.video.core.media

import android.graphics.Typeface

/**
 * How SubtitleView draws the cues: text colour, text background colour, window colour, edge type
 * (0 none, 1 outline, 2 drop shadow, 3 raised, 4 depressed, as ExoPlayer's caption styles), edge
 * colour and an optional typeface.
 */
data class SubtitleStyle(
    val foregroundColor: Int,
    val backgroundColor: Int,
    val windowColor: Int,
    val edgeType: Int,
    val edgeColor: Int,
    val typeface: Typeface?
)
