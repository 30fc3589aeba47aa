package com.yixia.youguo.page.video.adapter

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.page.video.VideoInfoFragment
import com.yixia.youguo.page.video.child.DiscussFragment

class VideoDetailsAdapter(fragment: Fragment,showKeyboard:Boolean) : FragmentStateAdapter(fragment) {

    /**
     * Both fragments are built once with the adapter as templates, and createFragment hands back a
     * new instance of the same class with a copy of its arguments. The discussion tab gets
     * showKeyboard under the key "showKeyboard".
     */
    private val fragments = arrayOf<BaseFragment<out ViewDataBinding>>(
        VideoInfoFragment(),
        DiscussFragment().apply {
            arguments=Bundle().apply {
                putBoolean("showKeyboard",showKeyboard)
            }
        },
    )

    /**
     * The page count follows the array: position 0 is the info page, position 1 is the discussion
     * page.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position].let { template ->
        template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }
}
