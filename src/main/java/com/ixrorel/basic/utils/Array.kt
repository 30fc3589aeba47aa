/*
 * Bounds-checked index access for nullable arrays and lists: a null receiver, a null position or
 * an index outside 0 until size gives null instead of throwing.
 */
package com.ixrorel.basic.utils

/**
 * 安全获取位置数据
 */
fun <T> Array<T>?.safety(position: Int?): T? {
    if (position == null) return null
    if (this == null || position <= -1 || position >= this.size) {
        return null
    }
    return get(position)
}

/**
 * 安全取出列表中的数据
 */
fun <T> List<T>?.safety(position: Int?): T? {
    if (position == null) return null
    if (this == null || position <= -1 || position >= this.size) {
        return null
    }
    return get(position)
}
