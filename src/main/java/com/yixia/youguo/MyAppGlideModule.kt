package com.yixia.youguo

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Declares no members of its own; everything comes from AppGlideModule.
 */
@GlideModule
class MyAppGlideModule : AppGlideModule()
