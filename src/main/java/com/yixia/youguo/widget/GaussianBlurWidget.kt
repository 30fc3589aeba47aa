/*
 * Fresco image view that shows a blurred picture under a see-through color overlay. Each public
 * setter goes through showUrlBlur, which first rebuilds the whole drawee hierarchy and then sets a
 * new image request. Every call therefore replaces both the overlay and the image.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.IdRes
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.R
import com.facebook.common.util.UriUtil
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor

class GaussianBlurWidget : SimpleDraweeView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    private fun createUri(uri: Uri?): Uri {
        // A null uri falls back to the default head drawable, so a request is always built.
        return uri ?: UriUtil.getUriForResourceId(R.drawable.icon_head_default)
    }

    private fun showUrlBlur(uri: Uri?, color: String, @IdRes res: Int? = null) {
        // Color.parseColor throws on a malformed string; the catch only logs it, and the hierarchy
        // and image from before stay in place.
        try {
            hierarchy = GenericDraweeHierarchyBuilder(resources)
                .setOverlay(
                    ColorDrawable(Color.parseColor(color))
                )
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER)
                .apply {
                    // The failure image is set only when a resource is given; both callers in this
                    // class pass the default head drawable.
                    res?.apply {
                        setFailureImage(this)
                    }
                }
                .setFadeDuration(0)
                .build()
            setImageRequest(
                ImageRequestBuilder.newBuilderWithSource(
                    createUri(uri)
                )
                    .setResizeOptions(ResizeOptions(250, 250))
                    .setPostprocessor(IterativeBoxBlurPostProcessor(2, 8))
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置背景
     */
    fun setBgColor(uri: Uri?) {
        showUrlBlur(uri, "#B3121212", R.drawable.icon_head_default)
    }


    /**
     * 设置背景
     */
    fun setData(user: UserBean?) {
        setData(user?.avatar?.url, "#121212")
    }

    /**
     * 设置背景
     */
    fun setData(img: String?, color: String = "#121212") {
        // Adds an alpha prefix to a six-digit color, so "#121212" becomes "#B3121212", the same
        // overlay setBgColor uses. A color that already has alpha ends up with ten digits and
        // fails to parse. An unparsable img gives a null uri and the default drawable.
        showUrlBlur(UriUtil.parseUriOrNull(img), color.replace("#", "#B3")
            , R.drawable.icon_head_default)
    }


}
