/*
 * Image button whose icon follows player playback state instead of view states. The replay, pause
 * and play drawables read from attributes go into StateDrawable, which picks one by index from the
 * latest playback state and play-when-ready flag and ignores view state changes. Callers push
 * updates through onPlayWhenReadyChanged, setPlaybackState and reset.
 */
package com.yixia.module.video.core.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.exoplayer2.Player
import com.yixia.module.video.core.R

class PlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context, attrs, defStyleAttr
) {

    /**
     * Indices follow addState order in init: replay 0, pause 1, play 2, but only when all three
     * attributes are set; a missing one shifts the later indices down.
     */
    private var drawable = StateDrawable()

    /**
     * Kept in its own field because the overrides below never call super, so selecting the view
     * neither updates its drawable state nor changes the icon.
     */
    private var selected = false

    fun onPlayWhenReadyChanged(playWhenReady: Boolean) {
        drawable.onPlayWhenReadyChanged(playWhenReady)
    }

    /**
     * Sets playWhenReady false, then IDLE, which selects index 2, the play icon.
     */
    fun reset() {
        drawable.onPlayWhenReadyChanged(false)
        drawable.setPlaybackState(Player.STATE_IDLE)
    }

    fun setPlaybackState(state: Int) {
        drawable.setPlaybackState(state)
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.PlayButton
        )
        array.getDrawable(R.styleable.PlayButton_drawableReplay)?.let {
            drawable.addState(intArrayOf(android.R.attr.state_checked), it)
        }
        array.getDrawable(R.styleable.PlayButton_drawablePause)?.let {
            drawable.addState(intArrayOf(android.R.attr.state_selected), it)
        }
        array.getDrawable(R.styleable.PlayButton_drawablePlay)?.let {
            // An empty state set matches any state, so play is the fallback entry.
            drawable.addState(intArrayOf(), it)
        }
        array.recycle()
        setImageDrawable(drawable)
    }

    class StateDrawable : StateListDrawable() {

        private var state: Int = Player.STATE_IDLE

        private var playWhenReady: Boolean = true

        /**
         * Starts at -1 so the first selectDrawable call always switches, since no real index is
         * negative.
         */
        private var oldSelect: Int = -1

        private fun selectDrawable() {
            // 状态 4 为播放结束，显示重播图标
            val index = if (state == Player.STATE_ENDED) {
                0
            } else {
                if (playWhenReady) {
                    1
                } else {
                    2
                }
            }
            // Skips reselecting when the index is unchanged.
            if (oldSelect == index) {
                return
            }
            oldSelect = index
            selectDrawable(index)
        }

        public override fun onStateChange(stateSet: IntArray): Boolean {
            // Any non-empty view state is reported as handled without calling super, so pressed or
            // checked states never override the index set from playback; only an empty set reaches
            // the default selection.
            if (stateSet.isNotEmpty()) {
                return true
            }
            return super.onStateChange(stateSet)
        }

        fun setPlaybackState(state: Int) {
            this.state = state
            selectDrawable()
        }

        fun onPlayWhenReadyChanged(playWhenReady: Boolean) {
            this.playWhenReady = playWhenReady
            selectDrawable()
        }
    }
}
