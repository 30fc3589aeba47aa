/*
 * Declares a file-private string constant under the JVM class name CacheServerKt.
 */
@file:JvmName("CacheServerKt")

package com.yixia.module.video.core.cache

private const val POOL_SIZE = "setting/pool_size"
