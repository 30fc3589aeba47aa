/*
 * Shows the signed-in user's profile page. It has a header with avatar, name, fan and like counts,
 * bio and IP area, a membership card, menu buttons that open other screens, and a horizontal list
 * of recently seen videos. onResume requests the user profile, a history page and a product count.
 * The profile observer writes the result into UserManager and then redraws the header and VIP card
 * from it, while the history observer refills the adapter. Picking a cover image restyles the
 * header and uploads the file, and a successful upload requests the profile again. A detail screen
 * reaches this fragment through a DetailsCallback registered under a random page key, and can ask
 * for the listed videos.
 */
package com.yixia.youguo.page.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.http.internal.UploadApplyRequest
import com.ixrorel.basic.recycler.EdgeOffsetDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.media.MediaSelectorUtil
import com.yixia.know.library.util.WxJumpTool
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.video.core.callback.DetailsCallback
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.youguo.R
import com.yixia.youguo.dialog.PublishWorksDialog
import com.yixia.youguo.event.PayResultEvent
import com.yixia.youguo.page.follow.request.UserMainRquestBean
import com.yixia.youguo.page.follow.viewmodel.UserMainFragmentViewModel
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.member.MemberActivity
import com.yixia.youguo.page.mine.adapter.LoggedHistoryAdapter
import com.yixia.youguo.page.mine.child.DraftsActivity
import com.yixia.youguo.page.mine.child.MineVideosActivity
import com.yixia.youguo.page.mine.contract.EditUserContract
import com.yixia.youguo.page.mine.model.LoggedViewModel
import com.yixia.youguo.page.qrcode.QRCodeActivity
import com.yixia.youguo.page.verify.DomainListActivity
import com.yixia.youguo.page.verify.RealPersonCertificationActivity
import com.yixia.youguo.upload.dao.DraftsDatabase
import com.yixia.youguo.widget.BottomNavWidget
import app.binding2.DialogGetGoodCountBinding
import app.binding2.LayoutMineMenusHorizBinding
import app.binding2.LoggedInFragmentBinding
import app.binding2.MineMenusBinding
import event.ProfileChangedEvent
import feed.FeedItem
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import app.net.HttpClient
import app.net.ObservableWrapper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import event.RefreshEvent
import format.CountFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode
import response.ApiResponse
import response.PagedResult
import account.UserManager
import util.DensityUtil
import util.ScreenUtil
import threads.ThreadPools
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

/**
 * Registers with EventBus and with DetailsCallbackRegistry in onViewCreated and undoes both in
 * onDestroyView, so the two registrations cover the same span as the view.
 */
class LoggedFragment : LoginStatusBaseFragment<LoggedInFragmentBinding>(), DetailsCallback {

    /**
     * Bound in onSetListener from the same root view as mBinding, so the menu views are reached
     * through two bindings; reading it before onSetListener runs throws because it is lateinit.
     */
    private lateinit var menusBinding: MineMenusBinding
    /**
     * Also lateinit and bound to mBinding's root in onSetListener; it holds the works, drafts and
     * publish buttons.
     */
    lateinit var horiMenuBinding: LayoutMineMenusHorizBinding

    /**
     * MD5 of a random UUID gives a key that belongs to this instance only. It is both the registry
     * key for this callback and the page_key extra sent to the detail route, which lets that
     * screen find this fragment again.
     */
    private val pageKey = MD5.encode(UUID.randomUUID().toString())

    /**
     * Guards the cover image in setHeadDarkStyle: false means the next call may set imageCover.
     * setHeadDarkStyle sets it to true, and selectImage resets it to false so a newly picked image
     * can replace the cover.
     */
    private var firstTime = false
    /**
     * Set by every setHeadDarkStyle call. It is checked when the MINE tab is notified so
     * stateBarLiveData is set to 1 again, and it is cleared by a RefreshEvent whose isLogin is
     * false.
     */
    private var hasCustomizeCover = false
    /**
     * Pending receiver from loadData type 2. onDataResponse hands it the next successful page and
     * then nulls it, so at most one such request waits at a time.
     */
    private var callback: ((Int, Collection<ContentMediaVideoBean>) -> Unit)? = null

    private var blankParam: LinearLayout.LayoutParams? = null
    private val mViewModel by viewModels<LoggedViewModel>()

    /**
     * Scoped to the activity rather than this fragment, so notifyLiveData and stateBarLiveData are
     * shared with whatever else uses the activity's instance.
     */
    private val mNAvIndexViewModel: NavIndexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavIndexViewModel::class.java)
    }
    private val userViewModel by viewModels<UserMainFragmentViewModel>()

    /**
     * Kept as a field because it is attached with observeForever, which ignores lifecycle; the
     * same instance must be passed to removeObserver in onDestroyView.
     */
    private val observer = Observer<ApiResponse<PagedResult<FeedItem>>> { onDataResponse(it) }
    private fun jump() {
        ToastUtil.showText(context, "失败")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because registerForActivityResult must run before
        // the fragment is started, not inside a click handler; the returned result is ignored.
        editContent = registerForActivityResult(EditUserContract()) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // mBinding is read only after the super call, so the insets listener is attached only if a
        // binding with an appBar exists at that point.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding?.appBar?.let { appBar ->
            appBar.setOnApplyWindowInsetsListener { _, insets ->
                mBinding?.topNavigation?.setPadding(0, systemBarHeight(insets), 0, 0)
                insets
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice without unregistering, so this
        // must stay paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        DetailsCallbackRegistry.getInstance().addCallback(pageKey, this)
    }

    override fun onRequestData() {

    }

    override fun layoutRes(): Int {
        return R.layout.fragment_logged
    }

    override fun onDestroyView() {
        // Without this removal the forever observer would outlive the view and keep writing to the
        // adapter and binding after the view is gone.
        mViewModel.recentlySeen?.data()?.removeObserver(observer)
        DetailsCallbackRegistry.getInstance().removeCallback(pageKey)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: ProfileChangedEvent) {
        // Redraws the header only from the cached UserManager user; no request is made.
        userInfo()
    }

    /**
     * Delivered on a background thread. Only a logout clears the flag, so after logout the MINE
     * tab notify stops forcing stateBarLiveData to 1.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: RefreshEvent) {
        if (!event.isLogin) {
            hasCustomizeCover = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: PayResultEvent) {
        // After a payment the profile is fetched again, so the VIP card is redrawn through the
        // userInfoSource observer.
        requestUserInfo()
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Draws the header from cached user data before any network response arrives.
        userInfo()
        mBinding?.listView?.let { listView ->
            listView.adapter = mAdapter
            listView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Two decorations: an edge offset built from 0 and two 14dp values, and 7dp spacing
            // between items in the horizontal direction.
            listView.addItemDecoration(
                EdgeOffsetDecoration(
                    0, DensityUtil.dp2px(context, 14f).toInt(), DensityUtil.dp2px(context, 14f).toInt()
                )
            )
            listView.addItemDecoration(
                SpaceItemDecoration(
                    RecyclerView.HORIZONTAL, DensityUtil.dp2px(context, 7f).toInt()
                )
            )
        }
        // Set before the first load in onResume so every history request carries this source
        // value.
        mViewModel.recentlySeen?.source = 130015
        // Runs only while attached to an activity. Whenever the shared notify value equals the
        // MINE tab name and a custom cover is showing, stateBarLiveData is set to 1 again.
        activity?.let { v ->
            mNAvIndexViewModel.notifyLiveData.observe(viewLifecycleOwner) {
                if (it == BottomNavWidget.Tab.MINE.toString() && hasCustomizeCover) {
                    mNAvIndexViewModel.stateBarLiveData.value = 1
                }
            }
        }
        // On success, the user, domain, domainStatus, VIP info and authStatus are copied into
        // UserManager first, because userInfo, setVipInfo and selectUploadVideos read these values
        // only from there; failures change nothing.
        userViewModel.userInfoSource.data()?.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { value ->
                    value.user?.let { data ->
                        UserManager.getInstance().setUser(data)
                        UserManager.getInstance().getMember().domain = value.domain
                        UserManager.getInstance().getMember().domainStatus = value.domainStatus
                        UserManager.getInstance().getUser()?.setVipInfo(it.data.user.getVipInfo())
                        UserManager.getInstance().getMember().authStatus = value.authStatus
                        userInfo()
                        setVipInfo()
                        // The dark header is used when there is a background picture or an avatar
                        // URL, and the background picture wins. For example, an empty background
                        // with avatar URL "a" calls setHeadDarkStyle("a", false), which keeps the
                        // edit-cover button visible.
                        if (data.backgroundPicture.isNotEmpty() || !data.getAvatar()?.url
                                .isNullOrEmpty()
                        ) {
                            setHeadDarkStyle(
                                data.backgroundPicture.takeIf { it.isNotEmpty() }
                                    ?: data.getAvatar().url,
                                data.backgroundPicture.isNotEmpty()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The history request is keyed by the current user id. load(true) produces a response with
        // isReload set, which clears the adapter before refilling it.
        val map: Map<String, String> = mapOf(
            "userId" to UserManager.getInstance().user.getId()
        )
        mViewModel.recentlySeen?.load(true, map)
        requestUserInfo()
        // A successful product count response reaches updateDrafts through the observer set in
        // onInitView.
        mViewModel.productCount?.request()
    }

    private fun requestUserInfo() {
        // When the user id is null, request receives null instead of a UserMainRquestBean.
        userViewModel.userInfoSource.request(
            UserManager.getInstance().user.getId()?.let {
                UserMainRquestBean(it, UserManager.getInstance().user.getShareId())
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onDataResponse(it: ApiResponse<PagedResult<FeedItem>>) {
        if (it.isReload) {
            mAdapter.clear()
        }
        if (it.isSuccess) {
            if (!it.data?.list.isNullOrEmpty()) {
                mAdapter.addAll(it.data?.list)
            }
        } else {
            mAdapter.addAll(it.data?.list)
        }
        mAdapter.notifyDataSetChanged()
        mBinding?.layoutTop?.visibility =
            if (it.isSuccess && mAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
        // A pending loadData callback gets only this response's page, not the whole adapter. For
        // example, if the adapter holds 10 items and load(false) returns 5, the adapter grows to
        // 15 and the callback receives those 5 under type 2. Every content is cast to
        // ContentMediaVideoBean, so any other content type throws.
        if (it.isSuccess && callback != null) {
            val list = ArrayList<ContentMediaVideoBean>()
            it.data?.list?.forEach { feed ->
                list.add(feed.getContent() as ContentMediaVideoBean)
            }
            callback?.invoke(2, list)
            callback = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // A position with no item gives null and nothing opens. Otherwise the detail route
        // receives the video, its id, the position, the log data and pageKey, which the detail
        // screen uses to call loadData here.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.items?.getOrNull(position)
            (item?.getContent() as ContentMediaVideoBean?)?.let {
                val bundle = Bundle()
                bundle.putInt("position", position)
                ARouter.getInstance().build("/video/detail").withString("mid", it.getId())
                    .withBundle("original_bundle", bundle).withInt("position", position)
                    .withParcelable("video_detail_bean", it)
                    .withBundle("original_bundle", bundle)
                    .withParcelable("report_info", mAdapter.items?.getOrNull(position)?.getLogData())
                    .withString("page_key", pageKey).withTransition(
                        R.anim.activity_select_in, R.anim.activity_anim_all_empty
                    ).navigation(activity)
            }
        }
        mBinding?.let { mBinding ->
            val onSingleClickListener = object : OnSingleClickListener() {
                override fun onDo(view: View?) {
                }
            }
            mBinding.ivAvatar.setOnClickListener(onSingleClickListener)
            mBinding.btnLogin.setOnClickListener(onSingleClickListener)
            // Binds the same root view as mBinding, so these buttons are views already inside the
            // main layout.
            horiMenuBinding = LayoutMineMenusHorizBinding.bind(mBinding.root)
            // Each listener keeps its own last-click time and drops clicks that come within 500 ms
            // of its last accepted click. The throttle is per button: a click on another button
            // right away still goes through.
            horiMenuBinding.btnWorks.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        startActivity(
                            Intent(context, MineVideosActivity::class.java).apply {
                                putExtra("page", 6)
                            })
                    }
                }
            })
            // Uses the same 500 ms per-button throttle; an accepted click opens DraftsActivity.
            horiMenuBinding.btnDrafts.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        requireContext().let { context -> DraftsActivity.start(context) }
                    }
                }
            })
            horiMenuBinding.btnPushVideo.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500

                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        // The dialog is skipped only when both flags are explicitly false. A
                        // missing config or flag leaves a null, which fails the == false test. For
                        // example, helpWrite false with aiPaintOpen null shows PublishWorksDialog,
                        // whose callback still ends in selectUploadVideos.
                        val helpWrite =
                            UserManager.getInstance().config?.protocols?.helpWriteOpen
                        val aichat = UserManager.getInstance().config?.protocols?.aiPaintOpen
                        if (helpWrite == false && aichat == false) {
                            selectUploadVideos()
                        } else {
                            PublishWorksDialog.show(childFragmentManager) { selectUploadVideos() }
                        }
                    }
                }
            })
            // Draws the membership card from cached user data until the profile response calls
            // setVipInfo again.
            setVipInfo()
            mBinding.layoutStatusMemberBg.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        startActivity(Intent(context, MemberActivity::class.java))
                    }
                }
            })

            menusBinding = MineMenusBinding.bind(mBinding.root)
            // The applet row is made visible only when the config flag is exactly true; otherwise
            // it keeps the visibility set by the layout.
            if (UserManager.getInstance().config?.lorsanixAppletConfig?.open == true) {
                menusBinding.appletLayout.visibility = View.VISIBLE
            }
            menusBinding.cacheButton.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        startActivity(
                            Intent(context, MineVideosActivity::class.java).apply {
                                putExtra("page", 2)
                            })
                    }
                }
            })
            menusBinding.watchLaterButton.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        startActivity(
                            Intent(context, MineVideosActivity::class.java).apply {
                                putExtra("page", 1)
                            })
                    }
                }
            })
            menusBinding.mineCollectButton.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        startActivity(
                            Intent(context, MineKeepsActivity::class.java))
                    }
                }
            })
            menusBinding.mineLikeButton.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        startActivity(
                            Intent(context, MineVideosActivity::class.java).apply {
                                putExtra("page", 4)
                            })
                    }
                }
            })
            menusBinding.appletLayout.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        // With no applet config the click does nothing; otherwise originalId and
                        // path from the config are passed to the WeChat mini program launch.
                        UserManager.getInstance().config?.lorsanixAppletConfig?.let {
                            WxJumpTool.jumpWXLaunchMiniProgram(
                                requireContext(), it.originalId, it.path
                            )
                        }
                    }
                }
            })
            blankParam =
                menusBinding.blankView.layoutParams as LinearLayout.LayoutParams
        }
        mBinding?.btnScan?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    startActivity(Intent(context, QRCodeActivity::class.java))
                }
            }
        })
        mBinding?.btnEditUser?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    editContent.launch(null)
                }
            }
        })
        mViewModel.recentlySeen?.data()?.observeForever(observer)

        mBinding?.btnAll?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    startActivity(
                        Intent(context, MineVideosActivity::class.java).apply {
                            putExtra("page", 5)
                        }
                    )
                }
            }
        })
        mBinding?.btnEditCover?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onDo(view: View?) {
                selectImage()
            }
        })
        mBinding?.toolbarLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(view: View?) {
                selectImage()
            }
        })
        mBinding?.toolbar?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(view: View?) {
                selectImage()
            }
        })
        // The fade amount is the scrolled distance over the total range. For example, offset -150
        // with range 300 gives 0.5, so the top widget is half visible while the user widget and
        // member card are at 0.5 too. At full collapse they become 1 and 0.
        mBinding?.appBar?.addOnOffsetChangedListener { layout, verticalOffset ->
            layout?.totalScrollRange?.let {
                val alpha = abs(verticalOffset).toFloat() / it.toFloat()
                mBinding?.userTopWidget?.alpha = alpha
                mBinding?.userWidget?.alpha = 1 - alpha
                mBinding?.layoutStatusMemberBgParent?.alpha = 1 - alpha
            }
        }
        mBinding?.tvUserSubs?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onDo(view: View?) {
                // Always opens the fan list of the signed-in user, taking the id from UserManager.
                val intent = Intent(context, FansListActivity::class.java)
                intent.putExtra("uid", UserManager.getInstance().user.getId())
                startActivity(intent)
            }
        })
        mBinding?.tvUserGetGoodCount?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onDo(view: View?) {
                if (view == null) {
                    return
                }
                val context = view?.context
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_get_good_count, null)
                val dialog = AppCompatDialog(context, R.style.Dialog)

                val dialogGetGoodCountBinding: DialogGetGoodCountBinding? =
                    DataBindingUtil.bind(view)
                // 宽度屏幕 -75 - 30
                val wp =
                    ScreenUtil.getDisplayMetrics(this@LoggedFragment.context).widthPixels - DensityUtil.dp2px(
                        this@LoggedFragment.context, 105f
                    ).toInt()
                dialogGetGoodCountBinding?.image?.layoutParams?.width = wp
                dialogGetGoodCountBinding?.let {
                    it.image.layoutParams?.height = (wp * 0.42592594f).toInt()
                }
                val stats = UserManager.getInstance().user?.getStats()
                // Missing stats show 0 likes in the formatted dialog text instead of failing.
                val count = stats?.likesReceivedNum ?: 0L
                val textView = dialogGetGoodCountBinding?.tvGetCount
                textView?.let {
                    it.text = getString(
                        R.string.get_count_text, UserManager.getInstance().user?.getNickname(), count
                    )
                }
                dialog.setContentView(view)
                dialog.show()
                dialogGetGoodCountBinding?.btnOk?.setOnClickListener { dialog.dismiss() }
            }
        })
        // Only a successful count triggers updateDrafts; failed responses leave the drafts display
        // unchanged.
        mViewModel.productCount?.data()?.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                updateDrafts(it.data)
            }
        }
    }

    private fun upCover(path: String) {
        // Uploads the file on the shared thread pool, then shows failure messages on the main
        // thread. The result passes through UpCoverPredicate and UpCoverMapper, switches back to
        // the pool, and ends on the main thread. A successful final response with data requests
        // the profile again, which redraws the header. The disposable is kept in disposables.
        disposables.add(ObservableWrapper.wrap(
            HttpClient.upload(
                Schedulers.from(ThreadPools.getInstance().executor),
                UploadApplyRequest("3", File(path)),
                null
            ).observeOn(AndroidSchedulers.mainThread()).map {
                if (!it.data().isSuccess) {
                    ToastUtil.showText(context, it.data().msg)
                }
                it
            }.filter(UpCoverPredicate).flatMap(UpCoverMapper).observeOn(Schedulers.from(ThreadPools.getInstance().executor))
        ).observeOn(
            RxAndroidPlugins.onMainThreadScheduler(AndroidSchedulers.mainThread())
        ).subscribe({
            if (!it.data().isSuccess) {
                ToastUtil.showText(context, it.data().msg)
            } else {
                it.data().data?.let {
                    requestUserInfo()
                }
            }
        }, {
            // Any error in the chain is shown as a toast of the throwable's text; the completion
            // action does nothing.
            ToastUtil.showText(context, it.toString())
        }, Functions.EMPTY_ACTION))
    }

    private fun selectImage() {

        // Resetting firstTime before setHeadDarkStyle lets the picked file replace the cover at
        // once as a local file URI, before the upload finishes.
        MediaSelectorUtil().forPictureResult(this, 2f, 1f) {
            firstTime = false
            setHeadDarkStyle(
                url = Uri.fromFile(File(it)).toString(), isBackground = true
            )
            upCover(it)
        }
    }

    private fun userInfo() {
        // Does nothing when UserManager has no user. Counts fall back to 0, an empty or null bio
        // shows placeholder text, and the IP line is shown only when the area is non-empty.
        UserManager.getInstance().user?.let {
            it.getAvatar()?.getThumbUrl()?.let { avatar ->
                mBinding?.ivAvatar?.setImageURI(avatar)
                mBinding?.ivAvatarSmall?.setImageURI(avatar)
            }
            mBinding?.btnLogin?.text = it.getNickname()
            mBinding?.btnLoginSmall?.text = it.getNickname()
            mBinding?.tvUserSubs?.let { tv ->
                tv.text = String.format(
                    "%s粉丝", CountFormatter.format(it.getStats()?.fansNum ?: 0L)
                )
            }
            mBinding?.tvUserGetGoodCount?.let { tv ->
                tv.text = String.format(
                    " · %s获赞", CountFormatter.format(it.getStats()?.likesReceivedNum ?: 0L)
                )
            }
            mBinding?.tvUserInfo?.let { tv ->
                tv.text = it.getDes()?.takeIf { des -> des.isNotEmpty() } ?: "这个人很神秘哦~"
            }
            if (!it.getArea().isNullOrEmpty()) {
                mBinding?.tvIp?.visibility = View.VISIBLE
                mBinding?.tvIp?.text = String.format(
                    Locale.CHINA, "IP属地：%s", it.getArea()
                )
            } else {

                mBinding?.tvIp?.visibility = View.GONE
            }

        }
    }

    private fun setHeadDarkStyle(url: String, isBackground: Boolean) {
        // Every call marks a custom cover, sets stateBarLiveData to 1 and switches the icons and
        // text to white variants. An empty URL keeps the scan button background transparent, and a
        // background picture hides the edit-cover button and iconD.
        hasCustomizeCover = true
        mNAvIndexViewModel.stateBarLiveData.value = 1
        mBinding?.btnScan?.setBackgroundResource(
            if (url.isNotEmpty()) {
                R.drawable.bg_mine_scan_circle
            } else {
                R.color.transparent
            }
        )
        mBinding?.btnScan?.setImageResource(
            if (url.isNotEmpty()) {
                R.drawable.icon_mine_scan_white
            } else {
                R.drawable.icon_mine_scan
            }
        )
        mBinding?.btnEditUser?.setImageResource(R.drawable.icon_mine_edit_white)
        mBinding?.btnEditCover?.visibility = if (!isBackground) View.VISIBLE else View.GONE
        mBinding?.iconD?.visibility = if (!isBackground) View.VISIBLE else View.GONE
        mBinding?.btnLoginSmall?.setTextColor(Color.WHITE)
        mBinding?.btnLogin?.setTextColor(Color.WHITE)
        // The VIP badge appears only when VIP info exists with level 1. Level 2 and any other
        // level show no badge.
        val isVip = UserManager.getInstance()?.let {
            val userBean = it.user
            userBean?.getVipInfo() != null && userBean?.getVipInfo()?.level == 1
        } ?: false
        mBinding?.btnLoginSmall?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isVip) R.drawable.ic_vip_s_user else 0, 0
        )
        mBinding?.btnLogin?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isVip) R.drawable.ic_vip_s_user else 0, 0
        )
        mBinding?.tvUserSubs?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white_40))
        mBinding?.tvUserGetGoodCount?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white_40))
        mBinding?.tvUserInfo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white_40))
        mBinding?.tvIp?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white_40))

        // 只处理一次
        if (!firstTime) {
            firstTime = true
            mBinding?.imageCover?.setData(url)
        }
    }


    private fun updateDrafts(aiCount: Int) {
        // The database is opened on the IO dispatcher. The drafts stream is observed on the main
        // thread, and its disposable joins disposables. DraftsCountConsumer receives both aiCount
        // and the fragment.
        lifecycleScope.launch(Dispatchers.IO) {
            DraftsDatabase.getDatabase(requireContext()).let { database ->
                disposables.add(database.draftsDao().loadDrafts()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DraftsCountConsumer(aiCount, this@LoggedFragment), DraftsErrorConsumer, Functions.EMPTY_ACTION))

            }
        }
    }

    private fun systemBarHeight(insets: WindowInsets?): Int {
        // From API 30 the top inset of the system bars is used. Earlier versions use the platform
        // status_bar_height dimension. If that resource is missing, page_padding_top is used
        // instead.
        if (Build.VERSION.SDK_INT >= 30 && insets != null) return insets.getInsets(
            WindowInsets.Type.systemBars()
        ).top
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else resources.getDimensionPixelSize(
            R.dimen.page_padding_top
        )
    }

    fun selectUploadVideos() {
        // domainStatus 1 or 2 ends in jump right away. With isCloseDomainAuth equal to 1,
        // authStatus 1 or isCloseRealNameAuth equal to 1 also ends in jump, and otherwise the
        // verify dialog is shown. For example, domainStatus 0, authStatus 0 and both switches 0
        // open DomainListActivity.
        if (UserManager.getInstance().getMember().domainStatus == 1 || UserManager.getInstance()
                .getMember().domainStatus == 2
        ) {
            jump()
            return
        }
        if (UserManager.getInstance().config.authenticationSwitch?.isCloseDomainAuth == 1) {
            //判断是否实名
            if (UserManager.getInstance().getMember().authStatus == 1) {
                jump()
                return
            }
            if (UserManager.getInstance().config.authenticationSwitch?.isCloseRealNameAuth == 1) {
                jump()
                return
            }
            showVerifyShoot(requireActivity())
            return
        }
        startActivity(Intent(requireActivity(), DomainListActivity::class.java))


    }


    private fun showVerifyShoot(activity: Activity) {
        // Both buttons dismiss the dialog. Only the verify button then opens
        // RealPersonCertificationActivity.
        val dialog = AlertDialog2(activity, 0, 0, 0)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.layout_dialog_verify_shoot, null)
        dialog.setContentView(view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btn_verify).setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireActivity(), RealPersonCertificationActivity::class.java))
        }
        dialog.create()
        dialog.show()
    }

    /**
     * Assigned in onCreate; calling launch before then throws because it is lateinit.
     */
    private lateinit var editContent: ActivityResultLauncher<Bundle>
    /**
     * Created with the fragment rather than the view, so its items survive view recreation until a
     * reload response clears them.
     */
    private val mAdapter = LoggedHistoryAdapter()
    override fun onActivityReenter(resultCode: Int, data: Intent) {}
    private fun setVipInfo() {
        // Level 1 shows the end date, from endTime read as epoch milliseconds and formatted
        // yyyy-MM-dd in the default time zone with a suffix. Level 2 uses the expired style. Any
        // other level, including null, uses the not-member style. The button text is set last from
        // strRenew in every branch.
        val vipInfo = UserManager.getInstance().user.getVipInfo()
        val levelVip = vipInfo?.level
        val str: String
        val strRenew: String
        if (levelVip == 1) {
            val timestamp = UserManager.getInstance().user.getVipInfo().endTime
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) //设置时间格式
            strRenew = sdf.format(Date(timestamp.toLong())) + "到期"
            str = "了解更多权益"
            mBinding?.textMember?.text = "我的视频会员"
            mBinding?.btnRegisterMember?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_member_arrow, 0
            )
            mBinding?.btnRegisterMember?.setBackgroundResource(0)
            mBinding?.btnRegisterMember?.textSize = 12f
            mBinding?.layoutStatusMemberBg?.setBackgroundResource(R.drawable.bg_mine_member)
            mBinding?.textKnowMore?.text = "了解更多权益"
        } else if (levelVip == 2) {
            strRenew = "立即续费"
            str = "会员已过期"
            mBinding?.textMember?.text = "开通视频会员"
            mBinding?.btnRegisterMember?.textSize = 14f
            mBinding?.btnRegisterMember?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
            mBinding?.btnRegisterMember?.setBackgroundResource(R.drawable.bg_mime_register_memeber)
            mBinding?.layoutStatusMemberBg?.setBackgroundResource(R.drawable.bg_mine_not_member)
            mBinding?.textKnowMore?.text = str
        } else {
            strRenew = "立即开通"
            str = "了解更多权益"
            mBinding?.textMember?.text = "开通视频会员"
            mBinding?.btnRegisterMember?.textSize = 14f
            mBinding?.btnRegisterMember?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
            mBinding?.btnRegisterMember?.setBackgroundResource(R.drawable.bg_mime_register_memeber)
            mBinding?.layoutStatusMemberBg?.setBackgroundResource(R.drawable.bg_mine_not_member)
            mBinding?.textKnowMore?.text = str
        }
        mBinding?.btnRegisterMember?.text = strRenew
    }


    override fun loadData(
        loadType: Int, callback: ((Int, Collection<ContentMediaVideoBean>) -> Unit)?
    ) {
        // Type 0 answers at once with the videos already in the adapter, or an empty list. Type 2
        // stores the callback and loads one more page, but only when no callback is pending; a
        // second type 2 call during that wait is dropped. Other types are ignored.
        when (loadType) {
            0 -> {
                callback?.invoke(
                    loadType,
                    mAdapter.items?.map { it.getContent() as ContentMediaVideoBean } ?: listOf<ContentMediaVideoBean>())
            }

            2 -> {
                if (this.callback == null && callback != null) {
                    this.callback = callback ?: return
                    val map: Map<String, String> = mapOf(
                        "userId" to UserManager.getInstance().user.getId()
                    )
                    mViewModel.recentlySeen?.load(false, map)
                }
            }
        }
    }
}
