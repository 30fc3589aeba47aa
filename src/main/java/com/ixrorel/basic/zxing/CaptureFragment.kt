package com.ixrorel.basic.zxing

/**
 * File-private, so other files in this package cannot use it.
 */
private const val TAG="CaptureFragment"
