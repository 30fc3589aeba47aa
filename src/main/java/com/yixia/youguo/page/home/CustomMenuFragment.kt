/*
 * Shows an editable channel menu as two four-column grids: the user's channels, which can be
 * dragged, and recommended channels. The two adapters are linked to each other after both exist.
 * changeModel toggles an edit mode that the MenuPageAdapter class holds and that both grids read.
 * finishOver builds a save request from both lists, writes them back into mCategoryData and sets
 * the activity result. The screen then finishes when the save response data arrives.
 */
package com.yixia.youguo.page.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import analytics.Analytics
import app.binding2.MenuFragmentBinding
import com.yixia.know.library.mvvm.view.BaseMvvmFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.home.adapter.MenuPageAdapter
import com.yixia.youguo.page.home.adapter.MorePageAdapter
import com.yixia.youguo.page.home.request.CategorySaveRequestBean
import com.yixia.youguo.page.home.response.CategoryBean
import com.yixia.youguo.page.home.response.CategoryContentBean
import com.yixia.youguo.page.home.viewmodel.CustomMenuViewModel
import com.yixia.youguo.util.PageDragCallback
import java.util.LinkedList

/**
 * mCategoryData is both read to fill the grids and rewritten in finishOver. mSelectPageId changes
 * when a channel is tapped.
 */
class CustomMenuFragment(private val mCategoryData: CategoryBean?, var mSelectPageId: String?) :
    BaseMvvmFragment<CustomMenuViewModel, MenuFragmentBinding>() {

    private val mGlobal get() = requireContext()
    private val mMyChannelData = LinkedList<CategoryContentBean>()
    private val mRecommendData = LinkedList<CategoryContentBean>()
    private lateinit var mMyChannelAdapter: MenuPageAdapter
    private lateinit var mRecommendAdapter: MorePageAdapter

    /**
     * With no arguments, both values are null. onRequestData then shows only the fixed leading
     * entry, and finishOver skips its list updates.
     */
    constructor() : this(null, null)

    override fun layoutRes() = R.layout.fragment_menu_layout

    private fun getGlobalString(res: Int) = mGlobal.getString(res)

    private fun initRecycler2() {
        mBinding?.recyclerView2?.itemAnimator = DefaultItemAnimator()
        mBinding?.recyclerView2?.layoutManager = GridLayoutManager(context, 4)
        mRecommendAdapter = MorePageAdapter(mGlobal, null)
        mBinding?.recyclerView2?.adapter = mRecommendAdapter
        mRecommendAdapter.notifyDataSetChanged()
        // mMyChannelAdapter is lateinit, so this must run after initRecyclerView1, as onInitView
        // orders it.
        mRecommendAdapter.myChannelAdapter = mMyChannelAdapter
        mMyChannelAdapter.recommendAdapter = mRecommendAdapter
    }

    private fun initRecyclerView1() {
        mBinding?.recyclerView1?.itemAnimator = DefaultItemAnimator()
        mBinding?.recyclerView1?.layoutManager = GridLayoutManager(context, 4)
        mMyChannelAdapter = MenuPageAdapter(mGlobal, mSelectPageId)
        mBinding?.recyclerView1?.adapter = mMyChannelAdapter
        // Dragging is attached only to the user's channel grid. The adapter keeps the helper and
        // the RecyclerView, so it can work with both.
        val helper = ItemTouchHelper(PageDragCallback(mMyChannelAdapter))
        mMyChannelAdapter.apply {
            itemTouchHelper = helper
            recyclerView = mBinding?.recyclerView1
        }
        helper.attachToRecyclerView(mBinding?.recyclerView1)
    }

    fun changeModel() {
        // editMode is read through the class name, so every MenuPageAdapter sees the same value.
        MenuPageAdapter.editMode = !MenuPageAdapter.editMode
        mRecommendAdapter.enabled = MenuPageAdapter.editMode
        // enabled was just set to editMode, so both labels depend on the same state. Either both
        // show their edit text or both show their finish text.
        val btnEdit = if (!mRecommendAdapter.enabled)getGlobalString(R.string.kg_index_menu_title_1_edit)
        else getGlobalString(R.string.kg_index_menu_title_1_finish)
        val tvMsg = if (!MenuPageAdapter.editMode)getGlobalString(R.string.kg_index_menu_top1_sedit)
        else getGlobalString(R.string.kg_index_menu_top1_sok)
        mBinding?.btnEdit?.text = btnEdit
        mBinding?.tvMsg1?.text = tvMsg
        mMyChannelAdapter.notifyDataSetChanged()
        mRecommendAdapter.notifyDataSetChanged()
    }



    fun finishOver() {
        // Each id is followed by a comma, so ids "a" and "b" give "a,b,". An empty list gives an
        // empty string.
        val cateIds = StringBuffer()
        val moreIds = StringBuffer()

        // Only channel items with state 0 are saved as active. This filtered list is also what
        // goes back into cateList.
        val activedata = mMyChannelAdapter.items?.filter { it.state == 0 }?.toMutableList()
        activedata?.forEach {
            cateIds.append(it.id)
            cateIds.append(",")
        }

        val unactivedata = mRecommendAdapter.items
        unactivedata?.forEach {
            moreIds.append(it.id)
            moreIds.append(",")
        }

        // The observer set up in onSetListener calls finish() when this request returns data, so
        // the screen closes only after the save response.
        mViewModel?.categoryUserListSource?.request(CategorySaveRequestBean(cateIds.toString(), moreIds.toString()))

        // If mCategoryData is null, this block and the moreList block do nothing. The intent then
        // carries a null category.
        if (mCategoryData?.cateList==null){
            mCategoryData?.cateList = ArrayList()
        }
        mCategoryData?.cateList?.apply {
            clear()
            if (activedata != null) {
                addAll(activedata)
            }
        }
        if (mCategoryData?.moreList==null){
            mCategoryData?.moreList = ArrayList()
        }
        mCategoryData?.moreList?.apply {
            clear()
            if (unactivedata != null) {
                addAll(unactivedata)
            }
        }
        val intent = Intent().apply {
            putExtra("mCategoryData", mCategoryData)
            putExtra("mSelectPageId", mSelectPageId)
            // notifyData is added only when at least one change or click was counted. For example,
            // 0 changes and 2 clicks still give a count of 2.
            val count = mMyChannelAdapter.changeCount + mRecommendAdapter.clickCount
            if (count > 0) {
                putExtra("notifyData",true)
            }
        }

        //埋点
        val editCount = mMyChannelAdapter.changeCount + mRecommendAdapter.clickCount
        val map= mapOf("edit_count"  to editCount)
        Analytics.report(1,"channel_select_page_click",map)

        // The shared edit mode is reset, so the next time the menu opens it starts outside edit
        // mode.
        MenuPageAdapter.editMode = false
        activity?.setResult(1, intent)

    }

    override fun onInitView(v: View) {
        initRecyclerView1()
        initRecycler2()
    }

    override fun onRequestData() {
        // A fixed entry with id "-1" always comes first, before the category's own top list.
        mMyChannelData.add(CategoryContentBean("-1", "关注", 1, 0))
        mMyChannelData.addAll(mCategoryData?.getTop() ?: LinkedList())
        mMyChannelAdapter.setItems(mMyChannelData)
        // Each recommended item has its type set to 1. These are the same objects held in
        // mCategoryData.moreList.
        mCategoryData?.moreList?.forEach {
            it.type = 1
            mRecommendData.add(it)
        }
        mRecommendAdapter.setItems(mRecommendData)
        //埋点
        Analytics.report(1,"channel_select_page_show",mapOf("count"  to 1))
    }

    override fun fromSource(): Int {
        return 130024
    }

    override fun onSetListener(v: View) {
        mMyChannelAdapter.setOnItemClickListener(object : MenuPageAdapter.OnChannelClickListener {
            override fun onItemClick(position: Int) {
                // The tapped id is stored before finishOver runs, so the result intent carries the
                // tapped channel.
                mSelectPageId = mMyChannelAdapter.items[position].id
                finishOver()
            }

            override fun onItemLongClick() {
                changeModel()
            }
        })
        mBinding?.backBtn?.setOnClickListener { finishOver() }

        mViewModel?.categoryUserListSource?.data()?.observe(viewLifecycleOwner){
            finish()
        }
        mBinding?.btnEdit?.setOnClickListener {
            changeModel()
        }
    }

    override fun createViewModel(): CustomMenuViewModel = ViewModelProvider(this).get(CustomMenuViewModel::class.java)
}
