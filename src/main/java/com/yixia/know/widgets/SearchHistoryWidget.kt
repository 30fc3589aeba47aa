/*
 * Shows stored search terms, three at first and up to ten after the show-more control is tapped.
 * initData loads the list and wires the handlers, so nothing shows until it runs. A tap in section
 * 0 sends the term to the listener as a JSON key with value 4. A tap in any other section deletes
 * that term from storage and redraws the list.
 */
package com.yixia.know.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.SearchHistoryLayoutBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.youguo.page.search.adapter.SearchHistoryAdapter
import com.yixia.youguo.system.SearchHistoryData
import org.json.JSONObject

class SearchHistoryWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: SearchHistoryLayoutBinding =
        SearchHistoryLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val historyAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter() }
    var onSearchHistoryClickListener: OnSearchHistoryClickListener? = null

    init {
        binding.historyList.layoutManager = LinearLayoutManager(context)
        binding.historyList.adapter = historyAdapter

    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData() {
        val bean = SearchHistoryData.get()
        var searchList: List<String>? = bean.searchList
        historyAdapter.clear()
        historyAdapter.addAll(searchList?.take(3))
        historyAdapter.notifyDataSetChanged()
        historyAdapter.setOnItemClickListener(binding.historyList) { section, view, position ->
            if (section == 0) {
                val json = JSONObject()
                json.put((historyAdapter.items[position] as String), 4)
                onSearchHistoryClickListener?.onSearchAction(json)
            } else {
                // Removes every copy of the tapped term and saves the result. Reassigning the
                // captured searchList lets later taps and the show-more handler see the shorter
                // list.
                searchList = searchList?.filter { e -> e != historyAdapter.items[position] } as ArrayList<String>
                bean.searchList = searchList
                SearchHistoryData.update(bean)
                historyAdapter.clear()
                // A visible show-more control means only three rows were on screen, so the redrawn
                // list keeps that limit; otherwise it keeps up to ten.
                if (binding.tvCheckMoreHistory.visibility == View.VISIBLE) {
                    historyAdapter.addAll(searchList?.take(3))
                } else {
                    historyAdapter.addAll(searchList?.take(10))
                }
                historyAdapter.notifyDataSetChanged()
                // An emptied history hides the whole widget, and three or fewer remaining terms
                // hide the show-more control because they all fit.
                if (searchList?.size == 0) {
                    visibility = View.GONE
                } else if (searchList!!.size <= 3) {
                    binding.tvCheckMoreHistory.visibility = GONE
                }
            }
        }
        // For example, five stored terms show three rows plus the show-more control; a null list
        // throws here.
        binding.tvCheckMoreHistory.visibility = if (searchList!!.size > 3) VISIBLE else GONE
        binding.tvCheckMoreHistory.setOnClickListener {
            historyAdapter.clear()
            historyAdapter.addAll(searchList?.take(10))
            historyAdapter.notifyDataSetChanged()
            binding.tvCheckMoreHistory.visibility = GONE
            onSearchHistoryClickListener?.onShowAllHistory()
        }
    }

    fun setHistoryClick(onSearchHistoryClickListener: OnSearchHistoryClickListener) {
        this.onSearchHistoryClickListener = onSearchHistoryClickListener
    }
}
