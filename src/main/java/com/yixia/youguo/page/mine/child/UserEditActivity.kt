/*
 * Holds one file-private string constant named TAG.
 */
package com.yixia.youguo.page.mine.child

private val TAG = "lv-t"
