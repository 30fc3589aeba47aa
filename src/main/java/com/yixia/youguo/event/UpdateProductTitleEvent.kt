package com.yixia.youguo.event

/**
 * 产品标题修改通知
 */
class UpdateProductTitleEvent(var productId: String?, var title: String?)
