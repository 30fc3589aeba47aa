/*
 * Shows past searches and recommended hot searches, sharing SearchRootViewModel with the host
 * activity. onRequestData asks the hot-search source for data, and the observer registered in
 * onSetListener hands each result to the recommendation view. A click in either list arrives
 * through OnSearchHistoryClickListener and is written to the shared searchAction value. Because
 * the model is activity-scoped, any observer of that value in the same activity receives the
 * choice.
 */
package com.yixia.youguo.page.search

import android.view.View
import androidx.fragment.app.activityViewModels
import com.yixia.know.library.mvvm.view.BaseMvvmFragment
import com.yixia.know.widgets.OnSearchHistoryClickListener
import com.yixia.youguo.R
import com.yixia.youguo.page.search.bean.HotSearchCommendBean
import com.yixia.youguo.page.search.bean.request.HotSearchRequestBean
import com.yixia.youguo.system.SearchHistoryData
import app.binding2.SearchHistoryFragmentBinding
import org.json.JSONObject

class SearchHistoryFragment : BaseMvvmFragment<SearchRootViewModel, SearchHistoryFragmentBinding>(), OnSearchHistoryClickListener {

    /**
     * activityViewModels returns the instance tied to the activity; createViewModel hands back
     * this one instead of making another.
     */
    private val viewModel : SearchRootViewModel by activityViewModels()



    override fun layoutRes(): Int {
        return R.layout.fragment_search_history
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears both listeners so the views no longer reference this fragment once its view is
        // gone.
        mBinding?.recommendSearch?.onSearchHistoryClickListener = null
        mBinding?.searchHistory?.onSearchHistoryClickListener = null
    }

    override fun onInitView(v: View) {
        //查看是否有历史记录，没有则隐藏
        mBinding?.searchHistory?.apply {
            val searchList = SearchHistoryData.get().searchList
            setVisibility(if (searchList.isNullOrEmpty()) View.GONE else View.VISIBLE)
        }
        //有则初始化数据
        if(mBinding?.searchHistory?.visibility == View.VISIBLE) {
            mBinding?.searchHistory?.initData()
        }
    }

    override fun onSetListener(v: View) {
        viewModel.hotSearchDataSource?.data()?.observe(viewLifecycleOwner) {
            // The cast expects the source's data to be a list of HotSearchCommendBean.
            mBinding?.recommendSearch?.initData((it.data as ArrayList<HotSearchCommendBean>))
        }
        mBinding?.recommendSearch?.setHistoryClick(this)
        mBinding?.searchHistory?.setHistoryClick(this)
    }

    override fun onRequestData() {
        viewModel.hotSearchDataSource?.request(HotSearchRequestBean(2))
    }

    override fun createViewModel(): SearchRootViewModel {
        return viewModel
    }

    override fun onSearchAction(jsonObject: JSONObject?) {
        viewModel.searchAction.value = jsonObject
    }

    override fun onShowAllHistory() {

    }

}
