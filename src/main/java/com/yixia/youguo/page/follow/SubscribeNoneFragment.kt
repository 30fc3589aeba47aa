/*
 * Shows a list of recommended authors for a user with no subscriptions, with a header widget above
 * it. Loading goes through the recommend source of NotSubscribeRecFragmentViewModel. Each response
 * is filtered to authors that have media, and a reload clears the adapter first. A follow click by
 * a logged-out user stores the item in followBean and opens login. A later RefreshEvent with
 * isLogin set replays that follow, or reloads the parent's user source when nothing is pending.
 */
package com.yixia.youguo.page.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding2.NotSubscribeFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.know.library.util.showLoading
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.adapter.NotSubscribeAdapter
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean
import com.yixia.youguo.page.follow.viewmodel.NotSubscribeRecFragmentViewModel
import com.yixia.youguo.page.follow.viewmodel.SubscribeViewModel
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.widget.NotSubscribeHeadWidget
import response.ApiResponse
import response.PagedResult
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import account.UserManager
import global.LoginContextHolder

/**
 * 用户没有订阅的页面
 */
class SubscribeNoneFragment :
    BaseListFragment<NotSubscribeRecBean, NotSubscribeFragmentBinding>() {
    private val mNavIndexViewModel: NavIndexViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside another fragment;
     * requireParentFragment throws otherwise.
     */
    private val parentModel: SubscribeViewModel by viewModels({
        requireParentFragment()
    })
    private val mViewModel: NotSubscribeRecFragmentViewModel by viewModels ()
    override fun layoutRes(): Int {
        return R.layout.fragment_notsubscribe_layout
    }

    override fun adapter(): NotSubscribeAdapter {
        return adapter
    }
    override fun dataSource(): NetworkListSource<Any, PagedResult<NotSubscribeRecBean>> {
        return mViewModel.newRecommendSource
    }
    override fun loadData(isRefresh: Boolean) {
        mViewModel.newRecommendSource.load(isRefresh)
        // The hot-search source lives in the activity-scoped model, so it is requested only while
        // it has no data yet, not on every load.
        if (mNavIndexViewModel.hotSearchSource?.data()==null){
            mNavIndexViewModel.refreshHotSearch()
         }
        // 刷新时同时刷新顶部数据
        if (isRefresh) {
            mViewModel.refreshTop()
        }
    }

    override fun onRequestData() {
    }
    private val adapter : NotSubscribeAdapter by lazy { NotSubscribeAdapter(requireContext())  }
     /**
      * Inflated with a null parent and without attaching. LoadSir is registered only when the
      * smart_ref view exists. Its retry callback shows loading, then reloads both this list and
      * the parent's user source.
      */
     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            layoutRes(),
            null,
            false
        )
        return mBinding?.root?.let {
            it.findViewById<View>(R.id.smart_ref)?.let { view ->
                mLoadService = LoadSir.getDefault().register(view) {
                    mLoadService?.showLoading()
                    loadData(true)
                    parentModel.loadUserSource(true)
                }
            }
            it
        }
    }
    override fun onDataResponse(it: ApiResponse<PagedResult<NotSubscribeRecBean>>) {
        // 过滤掉无效的作者
        if (it.isSuccess) {
            // A bean is kept only when its user has a non-empty mediaList. Null beans, null users
            // and null media lists all count as false. For example, authors with 2, 0 and null
            // media leave one item.
            it.data?.list = it.data?.list?.filter { bean ->
                bean?.user?.mediaList?.isNotEmpty() ?: false
            }
        }

        // On a successful reload the old items are removed using the size read before clear(), so
        // the range notification matches what was shown.
        if (it.isSuccess && it.isReload) {
            // 清空缓存数据
            val size = mAdapter?.size()
            if (size != null) {
                mAdapter?.clear()
                mAdapter?.notifyItemRangeRemoved(0, size)
            }
            mRView?.finishRefresh(250)
            // Reset after the local clear, before the response reaches the base class.
            it.isReload = false
            // 添加空的数据头
            it.data?.list?.add(0,null)
        }
        super.onDataResponse(it)
        if (it.isSuccess) {
            // Runs after any successful page, first or later: the empty view may show and the
            // loading footer is turned off.
            mAdapter?.setCanShowNone(true)
            mAdapter?.setCanLoading(false)
        }
    }
    override fun onResume() {
        super.onResume()
        // An existing list is kept when the page is resumed; a full reload happens only when the
        // adapter is null or empty.
        if (!mAdapter?.items.isNullOrEmpty()) {
            return
        }
        loadData(true)
    }
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Only login events are handled; any other RefreshEvent is ignored.
        if (!event.isLogin) return
        // A follow stored before login is sent once with no button to animate, then cleared so
        // later events do not repeat it.
        if (mViewModel.followBean.value!=null){
            doFollow(mViewModel.followBean.value,null)
            mViewModel.followBean.value=null
        }else{
            // 重新加载用户关注
            parentModel.loadUserSource(true)
        }

    }
    override fun onInitView(view: View) {
        super.onInitView(view)
        headerView.setViewModel(mViewModel,viewLifecycleOwner, disposables)
        adapter.headView = headerView
    }
    private val headerView: NotSubscribeHeadWidget by lazy {
        NotSubscribeHeadWidget(requireContext())
    }
    /**
     * 执行关注操作
     */
    private fun doFollow(item:NotSubscribeRecBean?,submitButton: SubmitButton?) {
        // The follow callback ignores both of its results, so the list is not updated here after
        // following.
        FollowCbAction(
            disposables,
            UserBean().apply {
                id = item?.user?.id
            },
            null,
            null
        ){
                _, _->
        }.onClick(submitButton)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }
    override fun onSetListener(view: View) {
        super.onSetListener(view)
        mAdapter?.setOnItemClickListener { _, subView, index ->
            when (subView.id) {
                R.id.btnSubmit -> {
                    // 点击关注
                    if (!UserManager.getInstance().isLogin()) {
                        // Kept in the view model so the follow can be replayed by onEvent once
                        // login succeeds.
                        mViewModel.followBean.value=mAdapter?.getItem(index)
                        ARouter.getInstance().build("/home/login")
                            .navigation(LoginContextHolder.getInstance().getTopActivity())
                        return@setOnItemClickListener
                    }
                    // The button is passed only when the clicked view really is a SubmitButton;
                    // otherwise null is sent.
                    doFollow(mAdapter?.getItem(index),(subView as? SubmitButton))
                }
                R.id.itemRoot -> {
                    // 点击进入用户页
                    ARouter.getInstance()
                        .build("/home/user")
                        .withString(
                            "uid",
                            mAdapter?.getItem(index)?.user?.id
                        ).navigation()
                }
            }
        }
        // 搜索设置的一些监听
        mNavIndexViewModel.notifyLiveData.observe(viewLifecycleOwner){
        }
    }
    /**
     * Scrolls to the top first, so the triggered refresh starts from the first item.
     */
    fun refresh(){
        mListView?.scrollToPosition(0)
        mRView?.autoRefresh()
    }
}
