/*
 * Runs the search screen: an input box, a suggestion list, and a container that holds either the
 * history fragment or the result fragment. Typing goes to onTextWatcher, which either restores
 * history or asks the view model for suggestions, and the suggestion observer fills the adapter. A
 * tapped suggestion or the input box's search action posts a JSONObject to the activity-scoped
 * searchAction. Its observer calls search, which moves the word to the front of the stored history
 * and shows or refreshes the result fragment.
 */
package com.yixia.youguo.page.search

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.know.library.mvvm.view.BaseMvvmFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.search.adapter.SearchSuggestAdapter
import com.yixia.youguo.page.search.bean.request.SearchSuggestRequestBean
import com.yixia.youguo.system.SearchHistoryData
import com.yixia.youguo.widget.OnSearchClickListener
import app.binding2.SearchMainBinding
import org.json.JSONObject

class SearchRootFragment : BaseMvvmFragment<SearchRootViewModel, SearchMainBinding>(), View.OnClickListener,
    OnSearchClickListener {

    companion object {
        const val DEFAULT_HINT = "输入你想要搜索的内容"
    }

    /**
     * Set in onInitView before anything reads it, then replaced by each non-empty typed text so
     * the adapter is given the current query.
     */
    private lateinit var searchText: String
    private val viewModel by activityViewModels<SearchRootViewModel>()

    override fun layoutRes(): Int = R.layout.fragment_search_main

    override fun createViewModel(): SearchRootViewModel = viewModel

    override fun fromSource(): Int = 130006

    override fun onInitView(v: View) {
        searchText = arguments?.getString("search_content") ?: DEFAULT_HINT
        mBinding?.editTextSearch?.hint = searchText

        // Only a passed-in argument is put in the box as content; without one the default text
        // stays a hint only.
        if (searchText != DEFAULT_HINT) {
            mBinding?.editTextSearch?.setSearchContent(searchText)
        }
        mBinding?.listSearchBlurry?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.listSearchBlurry?.adapter = suggestAdapter

        // commitNow puts the history fragment in the container at once rather than on a later
        // frame.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, SearchHistoryFragment::class.java, null)
            .commitNow()
    }

    override fun onRequestData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        mBinding?.searchCancelTxt?.setOnClickListener(this)
        mBinding?.editTextSearch?.setOnSearchClick(this)

        // Rebuilds a one-key object from the first key, reading its value with optInt, so
        // {"cat":3} yields {"cat":3}; an object with no keys makes next() throw.
        viewModel.searchAction.observe(viewLifecycleOwner) {
            search(JSONObject().apply {
                put(it.keys().next(), it.optInt(it.keys().next()))
            })
        }

        // The safe call means no observer is attached when the source is null; visibility follows
        // the word list even when the response is not a success.
        viewModel.suggestDataSource?.data()?.observe(viewLifecycleOwner) {
            mBinding?.listSearchBlurry?.visibility = if (it.data.word.isNotEmpty()) View.VISIBLE else View.GONE
            if (it.isSuccess) {
                suggestAdapter.clear()
                suggestAdapter.addAll(it.data.word)
                suggestAdapter.setSearch(searchText)
                suggestAdapter.notifyDataSetChanged()
            }
        }
        suggestAdapter.setOnItemClickListener(mBinding?.listSearchBlurry) { _, _, position ->
            viewModel.searchAction.value = JSONObject().apply {
                put(suggestAdapter.getItem(position), 3)
            }
        }
    }

    private val suggestAdapter by lazy {
        SearchSuggestAdapter()
    }

    override fun onClick(v: View?) {
        // 取消
        if (v == mBinding?.searchCancelTxt) {
            finish()
        }
    }

    /**
     * 输入框监听，更新搜索提示
     */
    override fun onTextWatcher(text: String) {
        // Clearing the box hides suggestions and swaps the history fragment back in over any
        // results.
        if (text.isEmpty()) {
            mBinding?.listSearchBlurry?.visibility = View.GONE
            childFragmentManager.beginTransaction()
                .replace(R.id.container, SearchHistoryFragment::class.java, null)
                .commitNow()
        } else {
            searchText = text
            viewModel.suggestDataSource?.request(SearchSuggestRequestBean(text))
        }
    }

    override fun onSearchAction(jsonObject: JSONObject) {
        viewModel.searchAction.value = jsonObject
    }

    /**
     * 更新搜索数据
     */
    fun search(jsonObject: JSONObject) {
        // 搜索词是对象的第一个键
        val word = jsonObject.keys().next()
        // An empty word returns before the box, the history or the container is touched.
        if (word.isEmpty()) return
        mBinding?.editTextSearch?.setText(word)

        // 记录搜索词
        val searchHistoryBean = SearchHistoryData.get()
        // Removes earlier copies of the word, then puts it first: history [a, b, c] with word b
        // becomes [b, a, c].
        val searchList = mutableListOf<String>()
        (searchHistoryBean.searchList ?: mutableListOf()).forEach {
            if (it != word) {
                searchList.add(it)
            }
        }
        searchList.add(0, word)
        searchHistoryBean.searchList = searchList

        SearchHistoryData.update(searchHistoryBean)

        // 请求搜索
        when (val fragment = childFragmentManager.findFragmentByTag("search_result_root")) {
            null -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, SearchResultRootFragment::class.java, null, "search_result_root")
                    .commitNow()
            }
            is SearchResultRootFragment -> {
                fragment.refresh()
            }
        }
        mBinding?.listSearchBlurry?.visibility = View.GONE
    }
}
