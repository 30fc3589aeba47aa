/*
 * Shows a preview of a video draft and lets the user edit its title, its download and
 * save-to-album switches and its cover, then either save it as a draft or publish it. It takes two
 * inputs from its arguments: a local DraftsModel under "drafts_model", and an optional
 * ContentMediaVideoBean under "drafts_ai" for a product already on the server. onCreate merges
 * both into draftsModel and the lazy media bean that the player shows. Every edit copies
 * draftsModel into the host activity's intent through setupResultCode. Publishing follows one of
 * two paths: a non-empty local path queues an upload task, while an AI draft calls the publish
 * request directly.
 */
package com.yixia.youguo.page.mine.child

import util.DensityUtil
import util.ScreenUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.PushVideoFragmentBinding
import app.net.HttpClient
import app.net.ResponseCallback
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.CoverBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.video.core.cache.SaveToAlbumServer
import com.yixia.youguo.R
import com.yixia.youguo.event.UpdateProductTitleEvent
import com.yixia.youguo.ext.isFullscreen
import com.yixia.youguo.page.creation.ChangeCoverActivity
import com.yixia.youguo.page.mine.model.PushVideoViewModel
import com.yixia.youguo.request.PublishProductTask
import com.yixia.youguo.upload.cache.DraftsServer
import com.yixia.youguo.upload.dao.DraftsModel
import com.yixia.youguo.util.DraftsAiSwitch
import com.yixia.youguo.util.PermissionTool
import network.NetworkType
import kotlinx.coroutines.launch

/**
 * Fullscreen handling is split between fullScreenCallback, the back button on topShadow and
 * onConfigurationChanged, which all resize flVideo through flVideoResize.
 */
class PushVideoFragment : BaseFragment<PushVideoFragmentBinding>() {

    /**
     * 草稿实体
     */
    private var draftsModel: DraftsModel? = null

    /**
     * 草稿箱数据实体
     */
    private val draftsAi: ContentMediaVideoBean? by lazy {
        // Read once from the arguments; requireArguments throws if the fragment was created
        // without arguments. A non-null value switches the page into server-product mode: the
        // cover button is hidden, and saveDrafts updates the title remotely instead of inserting a
        // local draft.
        requireArguments().getParcelable("drafts_ai")
    }

    private val viewModel: PushVideoViewModel by viewModels()

    /**
     * 设置UI
     */
    override fun layoutRes(): Int = R.layout.fragment_push_video

    override fun onRequestData() {

    }

    /**
     * 切换视频尺寸
     */
    private fun flVideoResize(width: Int, height: Int, padding: Int) {

        // Clones the root's current constraints so only the ratio of flVideo changes. In the
        // "h,W:H" form the height is derived from the width, so 345 and 190 give a height of about
        // 0.55 times the width. Padding goes on left, top and right only.
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding?.layoutRoot)
        mBinding?.flVideo?.setPadding(padding, padding, padding, 0)
        mBinding?.flVideo?.let {
            constraintSet.setDimensionRatio(
                it.id, "h,$width:$height"
            )
        }
        constraintSet.applyTo(mBinding?.layoutRoot)
    }

    /**
     * 显示状态栏
     */
    private fun showSystemUI() {
        // Leaves content laid out under a transparent status bar with dark icons, and restores the
        // app background that hideSystemUI replaced with black.
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.setBackgroundDrawableResource(R.color.app_background)
        }
    }

    /**
     * 隐藏状态栏
     */
    private fun hideSystemUI() {
        // Sticky immersive mode hides both bars; a swipe shows them only briefly.
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = (
                    // 隐藏导航栏
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            // 隐藏状态栏
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.setBackgroundDrawableResource(R.color.black)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before media is first read, because the lazy media initializer copies
        // draftsModel's id; the first read happens on the next line.
        draftsModel = arguments?.getParcelable("drafts_model") ?: DraftsModel()
        // Index 0 always exists because media is built with exactly one VideoSourceBean.
        media.video?.sources?.get(0)?.playUrl = draftsModel?.path ?: ""

        // For an AI draft the server source replaces the local path. Its duration is scaled by
        // 1000 into endTime, so a duration of 12 gives an endTime of 12000.
        draftsAi?.video?.sources?.firstOrNull()?.let {
            media.video?.sources?.get(0)?.playUrl = it.playUrl
            draftsModel?.startTime = 0
            draftsModel?.endTime = it.duration * 1000L
            draftsModel?.videoTitle = draftsAi?.info?.title
            // Switch values are kept per product id. A missing key falls back to allowing
            // downloads and not saving locally.
            DraftsAiSwitch.getDraftsSwitch(draftsAi?.id)?.let {
                draftsModel?.allowDownload = it["allow_download"] ?: true
                draftsModel?.saveLocal = it["save_local"] ?: false
            }
        }

        // A cover from the local draft takes priority over the server cover.
        val cover: String? = draftsModel?.cover ?: draftsAi?.cover?.url
        media.cover = CoverBean().apply {
            url = cover
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInitView(v: View) {

        mBinding?.also { binding ->
            binding.btnCover.visibility = if (draftsAi == null) View.VISIBLE else View.GONE
            binding.etTitle.setText(
                draftsModel?.videoTitle
            )
            // The counter is set from the text just assigned, so it is right before any typing
            // happens.
            binding.tvTitleCount.text =
                getString(R.string.push_video_title_count, binding.etTitle.text?.length ?: 0)
            binding.switchDownload.isChecked = draftsModel?.allowDownload ?: false
            binding.switchSave.isChecked = draftsModel?.saveLocal ?: false
            binding.video.observer(lifecycle)

            // getIntExtra returns 0 for a missing key; the values are null only when there is no
            // activity.
            val videoWidth = activity?.intent?.getIntExtra("videoWidth", 0)
            val videoHeight = activity?.intent?.getIntExtra("videoHeight", 0)
            if (videoWidth != null && videoHeight != null) {
                binding.video.setCoverData(videoWidth, videoHeight)
            }
            binding.video.setVideo(
                0,
                media,
                draftsModel,
                LogData()
            )
            binding.video.setEnableGesture(true)
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the page leaves the foreground.
        mBinding?.video?.pause()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onSetListener(v: View) {

        mBinding?.also { binding ->

            // 全屏操作
            binding.video.fullScreenCallback = { width, height ->

                if (width >= height) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    flVideoResize(
                        ScreenUtil.getRealDisplayMetrics(context).widthPixels,
                        ScreenUtil.getRealDisplayMetrics(context).heightPixels,
                        0
                    )
                }

                hideSystemUI()
                binding.topShadow.visibility = View.VISIBLE
                context?.getColor(R.color.black)?.let { binding.layoutRoot.setBackgroundColor(it) }
                binding.cardview.radius = 0f
                binding.video.isVisibleFullscreenBtn(false)
                binding.pushSaveGroup.visibility = View.GONE
            }

            // 退出全屏
            binding.topShadow.back().setOnClickListener(object : View.OnClickListener {
                // Debounce: a click within 500 ms of the last accepted click is dropped. Each
                // listener keeps its own timestamp, so the buttons do not block one another.
                private var mLastClickTime = 0L
                private var TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v != null) {
                        // 防止重复点击
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        // Returns to portrait only when the activity is not already in portrait,
                        // then restores the same 345:190 ratio and 15 dp padding that the portrait
                        // branch of onConfigurationChanged uses.
                        if (requireActivity().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                        showSystemUI()
                        flVideoResize(
                            345,
                            190,
                            DensityUtil.dp2px(
                                context,
                                15
                            ).toInt()
                        )
                        binding.cardview.radius =
                            DensityUtil.dp2px(context, 3).toInt().toFloat()
                        binding.topShadow.visibility = View.GONE
                        context
                            ?.getColor(R.color.white)
                            ?.let { binding.layoutRoot.setBackgroundColor(it) }
                        binding.video.isVisibleFullscreenBtn(true)
                        binding.pushSaveGroup.visibility = View.VISIBLE
                    }
                }
            })

            // 编辑 标题
            binding.etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every keystroke. It refreshes the counter, stores the untrimmed title in
                // draftsModel and updates the result, so the host receives the latest edits even
                // if the user leaves with back.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        binding.tvTitleCount.text =
                            getString(R.string.push_video_title_count, s.length)

                        draftsModel?.videoTitle = it.toString()
                        setupResultCode(EDIT_RESULT_CODE, draftsModel)
                    }
                }
            })

            // 开关 下载
            binding.switchDownload.setOnCheckedChangeListener { _, isChecked ->
                draftsModel?.allowDownload = isChecked
                // Each switch change is written to draftsModel and reported at once, in the same
                // way as title edits.
                setupResultCode(EDIT_RESULT_CODE, draftsModel)
            }

            // 开关 保存
            binding.switchSave.setOnCheckedChangeListener { _, isChecked ->
                draftsModel?.saveLocal = isChecked
                setupResultCode(EDIT_RESULT_CODE, draftsModel)
            }

            // 保存草稿
            binding.btnSaveDrafts.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                private var TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        // Behaves differently for server products and local drafts; see
                        // saveDrafts.
                        saveDrafts()
                    }
                }
            })
            // 立即发布
            binding.btnPushVideo.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                private var TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        pushProduct(
                        )
                    }
                }
            })

            // 封面设置
            binding.btnCover.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                private var TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        // Pauses the preview before opening the cover picker. The picker receives
                        // the draft's trim range, its file path and the current video size.
                        binding.video.pause()
                        launcher.launch(Intent(
                            activity,
                            ChangeCoverActivity::class.java
                        ).apply {
                            putExtra("start", draftsModel?.startTime)
                            putExtra("end", draftsModel?.endTime)
                            putExtra("path", draftsModel?.path)
                            putExtra("videoWidth", binding.video.videoWidth)
                            putExtra("videoHeight", binding.video.videoHeight)
                        })
                    }
                }
            })
        }
        // Handles the result of the remote title update started in saveDrafts. That request sends
        // only productId and title, so on success the switch states are stored locally under the
        // product id, and other screens are told about the new title through EventBus.
        viewModel.updateTitle?.data()?.observe(this) {
            if (it.isSuccess()) {
                EventBus.getDefault().post(
                    UpdateProductTitleEvent(
                        draftsAi?.id,
                        mBinding?.etTitle?.text?.toString() ?: ""
                    )
                )
                DraftsAiSwitch.setDraftsSwitch(
                    draftsAi?.id, mutableMapOf(
                        "allow_download" to (mBinding?.switchDownload?.isChecked ?: true),
                        "save_local" to (mBinding?.switchSave?.isChecked ?: false)
                    )
                )
                ToastUtil.showText(requireContext(), "草稿保存成功")
            } else {
                ToastUtil.showText(requireContext(), "草稿保存失败")
            }
        }
    }

    /**
     * Landscape uses getDisplayMetrics with zero padding, while the full-screen callback for tall
     * videos uses getRealDisplayMetrics.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                flVideoResize(
                    ScreenUtil.getDisplayMetrics(context)
                        .widthPixels,
                    ScreenUtil.getDisplayMetrics(context)
                        .heightPixels, 0
                )
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                flVideoResize(
                    345,
                    190,
                    DensityUtil.dp2px(
                        context,
                        15
                    ).toInt()
                )
            }
        }
    }

    /**
     * 保存到草稿
     */
    private fun saveDrafts() {
        // A server product sends only its id and title, and the outcome is reported by the
        // observer in onSetListener. A local draft is inserted through DraftsServer, and success
        // is shown right away.
        if (draftsAi != null) {
            viewModel.updateTitle?.request(
                arrayMapOf(
                    "productId" to (draftsAi?.id ?: ""),
                    "title" to (mBinding?.etTitle?.text?.toString() ?: "")
                )
            )
        } else {
            draftsModel?.let {
                DraftsServer.insertDrafts(requireContext(), it)
                ToastUtil.showText(requireContext(), "草稿保存成功")
            }
        }
    }

    /**
     * 立即发布
     */
    private fun pushProduct(
    ) {
        // A local file path takes priority. When there is no path and no AI draft, tapping publish
        // does nothing.
        if (draftsModel?.path?.isNotEmpty() == true) {
            pushVideo()
        } else if (draftsAi != null) {
            pushAiVideo()
        }
    }

    /**
     * 发布AI视频
     */
    private fun pushAiVideo() {

        // Storage permission is checked only when save-to-album is on. If
        // requestStoragePermissions returns false, publishing stops here and the user must tap
        // again.
        if (mBinding?.switchSave?.isChecked == true) {
            if (!PermissionTool.requestStoragePermissions(requireActivity())) {
                return
            }
        }

        val task = PublishProductTask()
        task.addParams(
            arrayMapOf(
                "productId" to (draftsAi?.id ?: ""),
                "title" to (mBinding?.etTitle?.text?.toString() ?: ""),
                "disableDownload" to if (mBinding?.switchDownload?.isChecked == true) {
                    "0"
                } else {
                    "1"
                }
            )
        )
        // The button animation is stopped in onWillComplete.
        mBinding?.btnPushVideo?.animStart()

        disposables.add(HttpClient.execute(
            task,
            object : ResponseCallback<Any> {

                override fun onSuccess(data: Any?) {
                    // Reads the switch at response time, not at request time, to decide whether to
                    // queue the album save. The result carries RESULT_OK and the product id before
                    // the page finishes.
                    if (mBinding?.switchSave?.isChecked == true) {
                        SaveToAlbumServer.addTask(context, 0, draftsAi)
                    }
                    setupResultCode(Activity.RESULT_OK, productId = draftsAi?.id)
                    ToastUtil.showText(requireContext(), "发布成功")
                    finish()
                }

                override fun onWillComplete(type: Int) {
                    mBinding?.btnPushVideo?.animStop()
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.showText(requireContext(), msg)
                }

                override fun onComplete(status: Int) {
                }
            }))
    }

    /**
     * 发布视频
     */
    private fun pushVideo() {

        // Checks run in this order, and each failure ends the coroutine: storage permission,
        // network type 0 (shown with a toast), a missing draft, then an empty trimmed title.
        lifecycleScope.launch {
            if (!PermissionTool.requestStoragePermissions(requireActivity())) {
                return@launch
            }

            if (NetworkType.current == 0) {
                ToastUtil.showText(requireContext(), "网络断开了，请检查后再试~")
                return@launch
            }

            draftsModel ?: return@launch

            val title = mBinding?.etTitle?.text?.toString()?.trim()

            if (title.isNullOrEmpty()) {
                ToastUtil.showText(requireContext(), "请填写标题")
                return@launch
            }

            // draftsModel was checked non-null just above. Its videoTitle was already copied
            // untrimmed by the title watcher, so the trimmed title here is used only to check that
            // it is not empty.
            DraftsServer.addTask(requireContext(), draftsModel!!)
            // 跳转到草稿箱
            DraftsActivity.start(requireContext(), 1)
            setupResultCode(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * 页面返回键
     */
    override fun onBackPressed(): Boolean {
        // In fullscreen, back acts as the exit-fullscreen button, so it goes through that button's
        // 500 ms debounce. In both cases the event is reported as consumed.
        if (requireActivity().isFullscreen()) {
            mBinding?.topShadow?.back()?.performClick()
        } else {
            requireActivity().finish()
        }
        return true
    }

    /**
     * 设置返回参数
     */
    private fun setupResultCode(
        resultCode: Int,
        draftsModel: DraftsModel? = null,
        autoCover: Boolean? = null,
        productId: String? = null
    ) {
        // Writes into the activity's own launch intent and returns it as the result. Extras
        // therefore build up across calls, so a product_id added later still travels with a
        // drafts_model added earlier.
        val intent = requireActivity().intent.apply {
            draftsModel?.let {
                putExtra("drafts_model", it)
            }

            autoCover?.let {
                putExtra("auto_cover", it)
            }

            productId?.let {
                putExtra("product_id", it)
            }
        }
        setResult(resultCode, intent)
    }

    /**
     * 获取返回值
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val path = result.data?.getStringExtra("path") ?: return@registerForActivityResult
            draftsModel?.cover = "file://$path"
            mBinding?.video?.importCover("file://$path")
            setupResultCode(
                EDIT_RESULT_CODE,
                draftsModel,
                false
            )
        }

    /**
     * 预览播放器
     */
    private val media: ContentMediaVideoBean by lazy {
        ContentMediaVideoBean().apply {
            id = draftsModel?.id ?: ""
            video = MediaVideoBean().apply {
                sources = arrayListOf(VideoSourceBean())
            }
        }
    }

    companion object {

        /**
         * 0x1001 is 4097, which differs from Activity.RESULT_OK (-1), so the host can tell an
         * edited draft from a publish.
         */
        const val EDIT_RESULT_CODE = 0x1001

        /**
         * Either argument may be null; onCreate falls back to an empty DraftsModel and treats a
         * null bean as a local draft.
         */
        fun newInstance(
            draftsModel: DraftsModel?,
            bean: ContentMediaVideoBean? = null
        ) = PushVideoFragment().apply {
            arguments = bundleOf(
                "drafts_model" to draftsModel,
                "drafts_ai" to bean
            )
        }
    }

}
