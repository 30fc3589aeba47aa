/*
 * Requires implementers to supply one argument-less play method returning nothing.
 */
package com.yixia.know.library.adapter

interface IVideoCard {
    fun play()
}
