/*
 * Rejects picked images larger than a byte limit in the Matisse picker, showing the limit in
 * megabytes; other media types pass.
 */
package com.yixia.youguo.page.mine

import android.content.Context
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils
import java.util.EnumSet

class ImageSizeFilter(private var itemSize: Long) : Filter(0) {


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

    override fun filter(context: Context?, item: Item?): IncapableCause? {
        if (!needFiltering(context, item)) {
            return null
        }
        var size = item?.size ?: 0
        // The check is strictly greater: with itemSize 5242880, a 6000000-byte item is rejected
        // while exactly 5242880 bytes passes, and a null item counts as size 0.
        if (size > itemSize) {
            return IncapableCause("需选择小于${PhotoMetadataUtils.getSizeInMB(itemSize)}M的图片")
        }
        return null
    }
}
