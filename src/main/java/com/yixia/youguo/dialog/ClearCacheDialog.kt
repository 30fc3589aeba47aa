/*
 * Builds a SimpleDialog, runs the caller's configuration block on it, then shows it.
 */
package com.yixia.youguo.dialog

import android.content.Context

fun showClearDialog(context: Context, block: SimpleDialog.()->Unit){
    SimpleDialog(context).apply(block).show()
}
