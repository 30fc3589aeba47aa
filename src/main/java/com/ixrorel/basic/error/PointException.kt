/*
 * An Exception subclass that carries only an optional message, which it passes straight to
 * Exception.
 */
package com.ixrorel.basic.error

class PointException(msg: String?) : Exception(msg)
