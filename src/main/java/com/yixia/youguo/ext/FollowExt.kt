package com.yixia.youguo.ext

/**
 * The follow relation after the user taps follow or unfollow: none (0) and following (1) swap,
 * and so do following each other (2) and being followed (3).
 */
fun getNewFollow(relation: Int): Int = when (relation) {
    0 -> 1
    1 -> 0
    2 -> 3
    3 -> 2
    else -> relation
}
