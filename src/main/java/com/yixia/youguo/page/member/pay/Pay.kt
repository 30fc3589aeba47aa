/*
 * Single-method contract for starting a payment.
 */
package com.yixia.youguo.page.member.pay

interface Pay {
    fun pay()
}
