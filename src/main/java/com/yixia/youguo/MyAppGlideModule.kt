package com.yixia.youguo

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Declares no members of its own; everything comes from AppGlideModule, constructed with 0.
 */
@GlideModule
class MyAppGlideModule : AppGlideModule(0)
