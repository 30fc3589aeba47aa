/*
 * Builds the home pager: page 0 is always a SubscribeParentFragment, and each later page is a
 * HomeItemFragment for the category at index position - 1. The category list is read through
 * .value only when the pager asks for it. Nothing observes that list, so pages change only after
 * setData calls notifyDataSetChanged.
 */
package com.yixia.youguo.page.home.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import com.yixia.youguo.page.follow.SubscribeParentFragment
import com.yixia.youguo.page.home.HomeItemFragment
import com.yixia.youguo.page.home.response.CategoryContentBean

/**
 * 首页分类item
 */
class HomePagerAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds a null value until setData is called, so the pager then shows only the subscribe page.
     */
    private var dataTitleListLiveData: MutableLiveData<ArrayList<CategoryContentBean>> =
        MutableLiveData()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)

    }

    override fun getCount(): Int {
        // Adds one for the subscribe page: 3 categories give 4 pages, and a null list gives 1.
        return (dataTitleListLiveData.value?.size ?: 0) + 1
    }


    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return SubscribeParentFragment()
        }
        val bundle = Bundle()
        // Position 2 reads category index 1, and its id and banners go into the fragment arguments
        // under CATEGORY_ID and "banners".
        bundle.putString(CATEGORY_ID, dataTitleListLiveData.value?.get(position - 1)?.id)
        bundle.putParcelableArrayList(
            "banners",
            dataTitleListLiveData.value?.get(position - 1)?.banners
        )
        return HomeItemFragment().apply {
            arguments = bundle
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (position == 0) {
            return null
        }
        return dataTitleListLiveData.value?.get(position - 1)?.name
    }


    fun setData(dataTitleList: MutableLiveData<ArrayList<CategoryContentBean>>?) {
        // A null argument keeps the current list, but the pager is still told to refresh.
        dataTitleList?.let { dataTitleListLiveData = it }
        notifyDataSetChanged()
    }

    companion object {
        const val CATEGORY_ID = "categoryId"
    }


}
