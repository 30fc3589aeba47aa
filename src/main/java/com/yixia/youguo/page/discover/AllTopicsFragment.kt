/*
 * Shows a two-pane topic screen: a left menu of labels (startTopicsAdapter) and a right list of
 * themes (endTopicsAdapter), both filled by one observer on the view model's hotListSource.
 * Picking a menu entry reloads the view model with that entry's classId, and scrolling to the end
 * calls load() for the next page. collectCountLiveData holds the collect count written into the
 * first menu entry when logged in, and it is lowered on each un-collect. EventBus registration
 * spans onInitView to onDestroyView, so collect events can update the list and login refresh
 * events can re-request data.
 */
package com.yixia.youguo.page.discover

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding2.AllTopicsLayoutBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.recycler.DividerDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.know.library.actions.ActionCollectForThemeList
import com.yixia.know.library.event.ThemeCollectEvent
import com.yixia.know.library.mvvm.view.BaseMvvmFragment
import com.yixia.module.intercation.statistics.CollectReport
import com.yixia.youguo.R
import com.yixia.youguo.dialog.TopicCollectDialog
import util.DensityUtil
import com.yixia.youguo.page.discover.adapter.EndTopicsAdapter
import com.yixia.youguo.page.discover.adapter.StartTopicsAdapter
import com.yixia.youguo.page.discover.response.ThemeBean
import com.yixia.youguo.page.discover.viewmodel.AllTopicsFragmentViewModel
import com.yixia.youguo.util.FavoriteClickHandler
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import account.UserManager

class AllTopicsFragment : BaseMvvmFragment<AllTopicsFragmentViewModel, AllTopicsLayoutBinding>() {

    companion object {
        private const val CLASS_ID = "class_id"

        fun newInstance(classId: String?): AllTopicsFragment {
            val fragment = AllTopicsFragment()
            fragment.arguments = bundleOf(CLASS_ID to classId)
            return fragment
        }
    }

    /**
     * Read lazily on first use; a missing or null argument becomes an empty string.
     */
    private val classId: String by lazy {
        requireArguments().getString(CLASS_ID) ?: ""
    }


    private val startTopicsAdapter: StartTopicsAdapter =
        StartTopicsAdapter()

    /**
     * Shared with EndTopicsAdapter and observed in onSetListener, which copies each value into
     * menu item 0.
     */
    private val collectCountLiveData: MediatorLiveData<Int> = MediatorLiveData()

    /**
     * Built on first access, receiving the shared count live data and the value of fromSource().
     */
    internal val endTopicsAdapter: EndTopicsAdapter by lazy {
        EndTopicsAdapter(collectCountLiveData, fromSource())
    }


    override fun layoutRes(): Int {
        return R.layout.fragment_all_topics_layout
    }

    override fun createViewModel(): AllTopicsFragmentViewModel {
        return ViewModelProvider(this)[AllTopicsFragmentViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onInitView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun loadSirLayout(): View? {
        return mBinding?.loadView
    }

    override fun onInitView(v: View) {
        EventBus.getDefault().register(this)
        mBinding?.btnClose?.setOnClickListener {
            requireActivity().finish()
        }
        mBinding?.menuRecyclerview?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.menuRecyclerview?.addItemDecoration(
            DividerDecoration(
                1,
                Color.LTGRAY,
                DensityUtil.dp2px(requireContext(), 1).toInt()
            )
        )
        mBinding?.itemRecyclerview?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.menuRecyclerview?.adapter = startTopicsAdapter
        mBinding?.itemRecyclerview?.adapter = endTopicsAdapter
    }

    /**
     * If the count was never set, ?.minus keeps it null. Only the removed row is notified, so the
     * other rows keep their bound views.
     */
    fun deleteCollect(position: Int) {
        collectCountLiveData.value = collectCountLiveData.value?.minus(1)
        endTopicsAdapter.remove(position)
        endTopicsAdapter.notifyItemRemoved(position)
    }

    /**
     * Starts true, turns false after a failed response and returns to true on each menu click. It
     * is passed to setCanLoading whenever a page has themes.
     */
    private var isLoading = true
    private fun initList() {
        // On success the content group is shown; on failure the empty state replaces it and the
        // tips text is hidden too.
        mViewModel?.hotListSource?.data()?.observe(this) {
            if (it.isSuccess()) {
                showSuccess()
                mBinding?.contentGroup?.visibility = View.VISIBLE
            } else {
                showEmpty()
                mBinding?.contentGroup?.visibility = View.INVISIBLE
                mBinding?.idTipsTextview?.visibility = View.INVISIBLE
            }
            if (it.isSuccess() && it.data.labelList.isNotEmpty()) {
                startTopicsAdapter.clear()
                // Position 0 counts as the collect entry only when logged in (see menuItemClick),
                // so logged-out users do not get the first label.
                if (!UserManager.getInstance().isLogin()) {
                    it.data.labelList = it.data.labelList.toMutableList().apply {
                        removeFirst()
                    }.toList()
                }
                startTopicsAdapter.addAll(it.data.labelList)
                if (it.data.labelList.isNotEmpty()) {
                    // Seeds the count from the first remaining label. For example, num "5" gives
                    // 5, which the observer in onSetListener writes back into item 0.
                    collectCountLiveData.value = it.data.labelList.get(0).num.toInt()
                }
            }
            if (it.isSuccess()) {
                // When isRef is true, the list is replaced; otherwise the page is appended to the
                // rows already shown.
                if (mViewModel != null && mViewModel!!.isRef) {
                    endTopicsAdapter.clear()
                    endTopicsAdapter.addAll(it.data.themeList)
                    endTopicsAdapter.notifyDataSetChanged()
                } else {
                    endTopicsAdapter.addAll(it.data.themeList)
                    endTopicsAdapter.notifyDataSetChanged()
                }
                // An empty page ends paging with setCanLoading(false, true); otherwise paging
                // follows isLoading.
                if (it.data.themeList.isEmpty()) {
                    endTopicsAdapter.setCanLoading(false, true)
                } else {
                    endTopicsAdapter.setCanLoading(isLoading)
                }
            } else {
                // After a failure, paging stays off until a menu click resets isLoading.
                isLoading = false
                endTopicsAdapter.setCanLoading(false, true)
            }
        }
        endTopicsAdapter.setLoadingListener {
            mViewModel?.load()
        }
    }

    override fun onSetListener(v: View) {
        this.initList()
        startTopicsAdapter.setOnItemClickListener { adapter, view, position ->
            menuItemClick(position)
        }
        // Item 0 is only overwritten when logged in, but the menu is redrawn either way.
        collectCountLiveData.observe(this) {
            if (UserManager.getInstance().isLogin()) {
                startTopicsAdapter.getItem(0).num = it.toString()
            }
            startTopicsAdapter.notifyDataSetChanged()
        }

        endTopicsAdapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_undo_collect -> {
                    // The first lambda runs on confirm. FavoriteClickHandler then calls
                    // deleteCollect with the position captured at click time; the second lambda
                    // does nothing.
                    TopicCollectDialog.showDialog(childFragmentManager, {
                        val content =
                            endTopicsAdapter.getItem(position).content as ThemeBean?

                        FavoriteClickHandler(disposables, content, { _, _ ->
                            deleteCollect(position)
                        }, CollectReport().apply {
                            source = fromSource()
                        }).onClick(view)
                    }, {

                    })

                }
                R.id.btn_sticky_top -> {
                    val data = endTopicsAdapter.getItem(position)
                    data?.let {
                        val content = data.content as ThemeBean?

                        content?.let {
                            // Moves the row to the top. For example, from position 3: removeAt(3)
                            // takes the row out, add(0, …) reinserts it, and rows 0–2 shift to
                            // 1–3, matching notifyItemMoved(3, 0).
                            endTopicsAdapter.add(
                                0,
                                endTopicsAdapter.items
                                    .removeAt(position)
                            )
                            endTopicsAdapter.notifyItemMoved(position, 0)
                            // Sends the request for the moved theme, using its id as both mediaId
                            // and contentId and the theme owner's userId as toUserId.
                            mViewModel?.collect?.request(
                                mapOf(
                                    "mediaId" to it.id,
                                    "contentId" to it.id,
                                    "digType" to "1008",
                                    "contentType" to "3",
                                    "op" to 1,
                                    "toUserId" to content.info.userId
                                )
                            )
                        }
                    }


                }
                R.id.item_view -> {
                    val item = endTopicsAdapter.getItem(position)
                    // Opens the theme detail route, passing the row's id as "themeid".
                    ARouter.getInstance().build("/theme/detail")
                        .withString("themeid", item?.id)
                        .navigation()
                }
            }

        }
    }

    override fun onRequestData() {
        // Shows the loading state first; the observer in initList later replaces it with success
        // or empty.
        showLoading()
        mViewModel?.reLoad(classId)
    }

    override fun onRetryBtnClick(v: View?) {
        super.onRetryBtnClick(v)
        // Retries with the classId from the arguments, not with the last selected menu entry.
        mViewModel?.reLoad(classId)
    }

    private fun menuItemClick(position: Int) {
        // The first menu entry is the user's collect list only when logged in; this matches the
        // label removal in initList.
        val isMyCollect = UserManager.getInstance().isLogin() && position == 0
        endTopicsAdapter.isMyCollect = isMyCollect
        isLoading = true
        val item = startTopicsAdapter.getItem(position)
        mViewModel?.reLoad(item.classId)

        // The tips text is shown only for the collect list and is removed from layout otherwise.
        mBinding?.idTipsTextview?.visibility = if (isMyCollect) View.VISIBLE else View.GONE

    }

    /**
     * Delivered on an EventBus background thread. ActionCollectForThemeList works on
     * endTopicsAdapter, and then the view model refreshes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: ThemeCollectEvent) {
        val disposable = ActionCollectForThemeList().doAction(
            endTopicsAdapter,
            event
        )
        // doAction may return null; only a real disposable is kept in disposables.
        if (disposable != null) {
            disposables.add(disposable)
        }
        mViewModel?.refresh()
    }

    /**
     * 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: RefreshEvent) {
        // Reloads with the argument classId after a login refresh event, so the menu and list are
        // rebuilt for the new login state.
        onRequestData()
    }

    /**
     * Passed to EndTopicsAdapter and set as the source of each CollectReport built on un-collect.
     */
    override fun fromSource(): Int {
        return 130030
    }

}
