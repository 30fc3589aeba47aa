/*
 * Holds a file-private login request code, 256, visible only inside this file.
 */
package com.yixia.youguo.page.comment

private const val REQUEST_CODE_LOGIN = 256
