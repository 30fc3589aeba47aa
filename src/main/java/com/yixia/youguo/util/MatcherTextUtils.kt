/*
 * Builds SpannableStrings for search results in which keyword matches are colored; one variant
 * also prefixes the text with a rounded tag badge drawn as an image span. Both methods lowercase
 * the text and keyword with the default locale and escape the keyword so it matches literally.
 * Every non-overlapping match is colored.
 */
package com.yixia.youguo.util

import util.DensityUtil
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import span.PaddedImageSpan
import span.TagDrawable
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object MatcherTextUtils {
    @JvmStatic
    fun matcherSearchText(@ColorInt color: Int, text: String?, keyword: String?): SpannableString {
        // A null or empty text yields an empty string. A missing keyword yields the text with no
        // color applied.
        if (keyword.isNullOrEmpty() || text.isNullOrEmpty()) {
            if (text.isNullOrEmpty()) {
                return SpannableString("")
            }
            return SpannableString(text)
        }
        val spannableString = SpannableString(text)
        // keyword is lowercased and matched literally against the lowercased text.
        // Match offsets are applied to the original text.
        val pattern: Pattern = Pattern.compile(Pattern.quote(keyword?.lowercase(Locale.getDefault())))
        val matcher = pattern.matcher(SpannableString(text?.lowercase(Locale.getDefault())))
        // For example, text "Hello hello" with keyword "HELLO" colors the ranges 0-5 and 6-11.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * 拼接带标签的匹配文字
     *
     * @param color             标题字体颜色
     * @param text              要显示的内容
     * @param keyword           搜索到的部分关键词
     * @param tag               tag
     * @param bgColor           标签背景颜色
     * @param context
     * @return spannableString
     */
    @JvmStatic
    fun matcherSearchTextWithTag(
        @ColorInt color: Int?,
        text: String,
        keyword: String?,
        tag: String,
        bgColor: String,
        context: Context
    ): SpannableString {
        // 标签
        val title = "  $text"
        // 创建一个包含标题文本的 SpannableString 对象
        val spannableString = SpannableString(title)
        // 创建自定义文本背景图片的 Drawable 对象
        val radius = DensityUtil.dp2px(context, 12f)

        // Color.parseColor throws IllegalArgumentException when bgColor is not a color string it
        // can parse, for example when it is not in a form such as "#RRGGBB".
        var drawable: Drawable =
            TagDrawable(tag, Color.WHITE, radius, Color.parseColor(bgColor), 8)

        // 设置图片的宽高
        val width = DensityUtil.dp2px(context, 36).toInt()
        val height = DensityUtil.dp2px(context, 18).toInt()
        // The drawable's bounds are fixed at 36 by 18 dp regardless of the tag's length.
        drawable.bounds = Rect(0, 0, width, height)
        // 创建一个 ImageSpan 对象，传入自定义文本背景图片
        val padding = DensityUtil.dp2px(context, 4f)
        val imageSpan = PaddedImageSpan(drawable, padding)

        // The image replaces only the first of the two leading spaces. The second space stays as a
        // gap between the badge and the text.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without a keyword, only the badge is added and color is never read.
        if (TextUtils.isEmpty(keyword)) {
            return spannableString
        }
        val pattern: Pattern = Pattern.compile(Pattern.quote(keyword?.lowercase(Locale.getDefault())))
        val matcher = pattern.matcher(SpannableString(text.lowercase(Locale.getDefault())))
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // Offsets are shifted by 2 for the two leading spaces. For example, text "abc" with
            // keyword "b" matches at 1-2 and is colored at 3-4 of "  abc". Here color must be
            // non-null, or the !! throws.
            spannableString.setSpan(
                ForegroundColorSpan(color!!),
                start + 2,
                end + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
