/*
 * Defines the 1 MiB chunk size used for reads and the restart threshold in CacheTask.
 */
@file:JvmName("CacheTaskKt")

package com.yixia.module.video.core.cache

internal const val BUFFER_SIZE = 1024 * 1024
