/*
 * Configures AbsMineVideosFragment for the liked list: dig type "1004", no keyword, source 130011.
 */
package com.yixia.youguo.page.mine.child

class LikeListFragment : AbsMineVideosFragment() {
    override fun name(): String = "我的点赞"

    override fun digType(): String = "1004"

    override fun removeTips(): String = "点赞记录"

    override fun keyword(): String? = null

    override fun fromSource(): Int = 130011
}
