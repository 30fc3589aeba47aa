/*
 * Configures AbsMineVideosFragment for the later-watch list: dig type "1007", no keyword, source
 * 130008.
 */
package com.yixia.youguo.page.mine.child

class LaterSeenFragment : AbsMineVideosFragment() {
    override fun name(): String = "稍后观看"

    override fun digType(): String = "1007"

    override fun removeTips(): String = "稍后观看记录"

    override fun keyword(): String? = null

    override fun fromSource(): Int = 130008
}
