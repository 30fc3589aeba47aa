/*
 * Supplies data binding adapters that map XML attributes onto views: visibility, Fresco image URI,
 * button text, follow relation and selected state.
 */
package com.yixia.youguo.util

import android.view.View
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.yixia.module.common.ui.view.CenterButton
import com.yixia.youguo.widget.FollowWidget

/**
 * 自定义databinding自定义属性
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter(value=["isVisible"], requireAll=false)
    fun isVisible(view: View, isVisible: Boolean) {
        // false gives GONE rather than INVISIBLE, so the view takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value=["imageUrl"], requireAll=false)
    fun loadImage(imageView: SimpleDraweeView, url: String?) {
        // A null URL leaves the current image unchanged.
        url?.let { imageView.setImageURI(it) }
    }

    @JvmStatic
    @BindingAdapter(value=["btnText"], requireAll=false)
    fun setBtnText(button: CenterButton, text: String) {
        button.getTextView().text = text
    }

    @JvmStatic
    @BindingAdapter("setRelation")
    fun setRelation(followWidget: FollowWidget, relation: Int?){
        // A null relation is passed on to FollowWidget as is.
        followWidget.setRelation(relation)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false,value= ["isSelected"])
    fun setSelectedStatus(button: View, isSelect: Boolean = false) {
        button.isSelected = isSelect
    }

}
