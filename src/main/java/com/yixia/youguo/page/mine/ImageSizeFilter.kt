package com.yixia.youguo.page.mine

import android.content.Context
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.Item
import java.util.EnumSet
import jk.a_2
import kk.c_2

class ImageSizeFilter(private var itemSize: Long) : a_2(0) {


    override fun constraintTypes(): Set<MimeType> {
        return (EnumSet.of(
            MimeType.JPEG,
            MimeType.PNG,
            MimeType.BMP,
            MimeType.WEBP,
            MimeType.HEIC,
            MimeType.HEIF
        ))
    }

    /**
     * Null accepts the item; only the listed image types are checked.
     */
    override fun filter(context: Context?, item: Item?): c_2? {
        if (!needFiltering(context, item)) {
            return null
        }
        // An unknown size counts as 0 and passes.
        var size = item?.d ?: 0
        // Strictly greater fails, so a size equal to itemSize passes.
        if (size > itemSize) {
            return c_2("需选择小于${qk.e.e(itemSize)}M的图片")
        }
        return null
    }
}
