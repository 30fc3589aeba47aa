/*
 * Picks one usable image URL from an ad's four image fields, preferring imageUrlS, then imageUrlB,
 * then imageUrlM, then imageUrlH.
 */
package com.yixia.youguo.util

import com.yixia.know.library.bean.ImageAdInfo

object ADImageUtils {

    fun getImageUrl(imageADInfo: ImageAdInfo):String{
        var url = ""
        val imageUrlS = imageADInfo.imageUrlS
        val imageUrlB = imageADInfo.imageUrlB
        val imageUrlM = imageADInfo.imageUrlM
        val imageUrlH = imageADInfo.imageUrlH

        // The first non-empty field wins; if all four are empty the result stays an empty string.
        if (imageUrlS.isNotEmpty()){
            url = imageUrlS
        }else if(imageUrlB.isNotEmpty()){
            url = imageUrlB
        }else if(imageUrlM.isNotEmpty()){
            url = imageUrlM
        }else if (imageUrlH.isNotEmpty()){
            url = imageUrlH
        }

        return url
    }

}
