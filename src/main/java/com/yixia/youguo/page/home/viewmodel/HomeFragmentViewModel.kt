/*
 * Keeps the home page's tab list and the latest category response in LiveData. creatShowFragment
 * rebuilds the tab list from a category response, and getSelectTab finds a tab's position in that
 * list.
 */
package com.yixia.youguo.page.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.home.response.CategoryBean
import com.yixia.youguo.page.home.response.CategoryContentBean
import response.ApiResponse

class HomeFragmentViewModel(application: Application) : DataSourceViewModel(application) {

    var titleTagBeansLiveData: MutableLiveData<ArrayList<CategoryContentBean>> = MutableLiveData()

    var categorBean: MutableLiveData<CategoryBean> = MutableLiveData()

    public val titleTags:ArrayList<CategoryContentBean>?
    get()=titleTagBeansLiveData.value

    public val categorBeanValue:CategoryBean?
        get() = categorBean.value

    /**
     * Linear scan that returns the first index whose id matches, or -1 when the list is null or
     * has no match. For example, ids ["a","b"] with "b" give 1.
     */
    fun getSelectTab(tabSelectId: String): Int {
        titleTags?.let {
            for (i in it.indices) {
                if (it[i].id == tabSelectId) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 获取分类TAG
     */
    @UrlRoute(path = "/youguo/v5/category/userList.json")
    var categoryUserListSource: RequestSource<String, CategoryBean>? = null

    /**
     * The existing list is cleared and refilled in place rather than replaced. Recommend tabs come
     * first, then forced ones, then categories. Null sections are skipped, and a null data leaves
     * the list empty.
     */
    fun creatShowFragment(response: ApiResponse<CategoryBean>){
        if (titleTagBeansLiveData.value == null) {
            titleTagBeansLiveData.value = ArrayList()
        }
        titleTagBeansLiveData.value?.clear()
        categorBean.value = response.data
        response.data?.recommendList?.forEach {
            titleTagBeansLiveData.value?.add(it)
        }
        //add 强推文件夹
        response.data?.forceRecList?.forEach {
            titleTagBeansLiveData.value?.add(it)
        }
        response.data?.cateList?.forEach {
            titleTagBeansLiveData.value?.add(it)
        }
    }

}
