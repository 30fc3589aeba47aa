/*
 * Builds a domain verification request from the user's real-name status and up to three uploaded
 * images, then submits it. onInitView starts the real-name status lookup, reads the DomainBean
 * extra and adds the first image slot. Tapping a slot runs selectImage, which shows a preview and
 * calls uploadAvatar; each returned URI is stored in list at that slot's position, and a new empty
 * slot is added. currentIndex, list, isUploading and the three flags read by isSubmitSelected are
 * shared by all these callbacks. Submit joins list and sends UserAuthRequest; on success it
 * returns RESULT_CODE_OK.
 */
package com.yixia.youguo.page.verify

import account.UserManager
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import app.api.user.UserAuthInfoRequest
import com.ixrorel.basic.http.internal.UploadApplyRequest
import com.ixrorel.basic.view.ToastUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.know.library.media.MediaSelectorUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.CircleProgressBar
import com.yixia.youguo.R
import com.yixia.youguo.page.verify.request.UserAuthRequest
import databinding.ActivityDomainVerifyBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import account.UserAuthInfo
import app.net.HttpClient
import app.net.DownloadProgressListener
import app.net.ResponseCallback
import app.net.RequestData
import app.net.DialogCallback
import response.ApiResponse
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import util.DensityUtil
import util.ScreenUtil
import threads.ThreadPools

class DomainVerifyActivity : BaseActivity<ActivityDomainVerifyBinding>() {
    /**
     * Read from the intent in onInitView. Its idx is sent as taggingId, and its remark decides
     * isOthers.
     */
    private var domainBean: DomainBean? = null

    // 用来校验提交按钮是否选中
    private var isOthers = false
    /**
     * Set true after any successful upload. Reset when removal leaves list empty or leaves no
     * slots.
     */
    var isUploadSuc = false
    /**
     * Required for submit. Set when authStatus is 1 or when the real-person page returns its
     * RESULT_CODE.
     */
    private var isRealCheckSuc = false
    /**
     * Slot that the next picked picture goes to. addItem sets it to the new slot's index, and a
     * slot tap sets it to that slot's tag. It stays -1 until the first slot exists.
     */
    private var currentIndex = -1
    /**
     * Uploaded image URIs in slot order. Joined into pictureListStr on submit.
     */
    var list: ArrayList<String> = ArrayList()
    /**
     * True while an upload is in flight. Removal is refused during that time.
     */
    var isUploading = false

    companion object {
        const val REQUEST_CODE = 700
        /**
         * Passed to setResult after a successful submit.
         */
        const val RESULT_CODE_OK = 800
    }

    /**
     * 添加一项
     */
    fun addItem() {
        // Null when the binding is missing, so nothing is added.
        val number = mBinding?.layoutImages?.childCount
        number?.let {
            // At most three slots. With 3 children this call does nothing.
            if (number < 3) {
                currentIndex = number
                val view = LayoutInflater.from(this).inflate(R.layout.widget_verify_item, null)
                val imageView = view.findViewById<SimpleDraweeView>(R.id.image_picture)
                val iconRemove = view.findViewById<ImageView>(R.id.icon_remove)
                mBinding?.layoutImages?.addView(view)
                // Square size that fits three per row. Example: 1080px width at density 3 gives
                // 48dp = 144px, so (1080 - 144) / 3 = 312px.
                val itemWidth = (ScreenUtil.getDisplayMetrics(this).widthPixels - DensityUtil.dp2px(
                    this,
                    48
                ).toInt()) / 3
                val lp: ViewGroup.LayoutParams = imageView.layoutParams
                lp.width = itemWidth
                lp.height = itemWidth
                // The tag holds the slot's current position. Handlers read the tag rather than a
                // captured index because removal renumbers the tags.
                view.tag = currentIndex
                view.setOnClickListener {
                    currentIndex = view.tag as Int
                    // 选择图片
                    selectImage()
                }
                iconRemove.setOnClickListener(View.OnClickListener {
                    if (isUploading) {
                        ToastUtil.showText(this, "正在上传中")
                        return@OnClickListener
                    }
                    // The view is removed at its tag. The list entry is removed only when that
                    // index exists, since a slot without an uploaded image has no entry.
                    val removeIndex = view.tag as Int
                    mBinding?.layoutImages?.removeViewAt(removeIndex)
                    if (list.size > 0 && removeIndex < list.size) {
                        list.removeAt(removeIndex)
                    }
                    val currentSize = list.size
                    if (currentSize == 0) {
                        isUploadSuc = false
                        isSubmitSelected()
                    }
                    // Re-tags the remaining slots 0..n-1 so they match list positions again.
                    val currentCount = mBinding?.layoutImages?.childCount
                    if (currentCount != null && currentCount > 0) {
                        for (i in 0 until currentCount) {
                            mBinding?.layoutImages?.getChildAt(i)?.setTag(i)
                        }
                        // Restores an empty slot after removing from a full grid. Example: three
                        // uploads, remove one, leaving 2 views and 2 URIs, so a third empty slot
                        // is added.
                        if (list.size == 2) addItem()
                    } else {
                        // No slots left, so the state is reset and one empty slot is added.
                        isUploadSuc = false
                        addItem()
                    }
                })
            }
        }
    }

    /**
     * 判断提交按钮是否选中
     */
    fun isSubmitSelected() {
        // Needs real-name verification plus either an upload or isOthers. Example: if the remark
        // is empty and the user is verified, the button is enabled with no images.
        mBinding?.btnSubmit?.isEnabled = (isUploadSuc || isOthers) && isRealCheckSuc
    }

    /**
     * 获取用户信息
     */
    private fun requestUser() {
        // With no logged-in user, userId is null and is still set on the request.
        val user = UserManager.getInstance().getUser()
        val userId = user?.id
        val userInfoRequest = UserAuthInfoRequest()
        userInfoRequest.setUserId(userId)
        disposables.add(HttpClient.execute(
            userInfoRequest,
            object : ResponseCallback<UserAuthInfo> {
                override fun onFailure(statusCode: Int, message: String) {
                    ToastUtil.showText(this@DomainVerifyActivity, message)
                    mBinding?.btnSubmit?.isSelected = false
                }

                override fun onWillComplete(statusCode: Int) {}
                override fun onSuccess(response: UserAuthInfo) {
                    // Status 1 counts as verified and locks the row. Any other value leaves it
                    // clickable so it can open the verification page.
                    if (response.authStatus == 1) {
                        isRealCheckSuc = true
                        mBinding?.kvRealName?.valueView?.setText("已认证")
                        mBinding?.kvRealName?.setClickable(false)
                    } else {
                        mBinding?.kvRealName?.valueView?.setText("去认证")
                    }
                    // Called after either branch because this response arrives after onInitView's
                    // initial check.
                    isSubmitSelected()
                }

                override fun onComplete(statusCode: Int) {}
            }
        ))
    }

    /**
     * http 上传
     */
    @SuppressLint("WrongConstant")
    private fun uploadAvatar(progressBar: CircleProgressBar, file: File) {
        // Cleared in the success or error callback once the server response is handled.
        isUploading = true
        // Captured now so the result lands in the slot that started the upload, even if another
        // tap changes currentIndex meanwhile.
        val index = currentIndex
        progressBar.setVisibility(View.VISIBLE)
        val request: UploadApplyRequest =
            UploadApplyRequest("7", file)
        disposables.add(
            HttpClient.upload(
                Schedulers.from(ThreadPools.getInstance().executor),
                request,
                object : DownloadProgressListener {
                    override fun onProgressChanged(progress: Long, maxSize: Long) {
                        // The maximum is updated on every callback from the reported total size.
                        progressBar.maxProgress = maxSize.toInt()
                        progressBar.progress = progress.toFloat()
                    }
                }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { responseBeanResult: RequestData<ApiResponse<String>> ->
                    progressBar.setVisibility(View.GONE)
                    if (responseBeanResult.data().code == 1 && responseBeanResult.data() != null) {
                        isUploadSuc = true
                        isSubmitSelected()
                        val uri = responseBeanResult.data().getData()
                        // A filled slot has its entry replaced; otherwise list grows in upload
                        // order, matching slot positions as long as slots are filled left to right.
                        if (index >= 0 && index < list.size) {
                            list[index] = uri
                        } else {
                            list.add(uri)
                            // After a new URI is appended, another empty slot is added while fewer
                            // than three exist.
                            val number = mBinding?.layoutImages?.childCount!!
                            if (number < 3) {
                                addItem()
                            }
                        }
                    } else {
                        ToastUtil.showText(this, responseBeanResult.data().msg)
                    }
                    // Cleared in both branches so slot removal works again.
                    isUploading = false
                },
                { throwable: Throwable ->
                    progressBar.setVisibility(View.GONE)
                    isUploading = false
                    ToastUtil.showText(this, throwable.toString())
                }, Functions.EMPTY_ACTION
            )
        )
    }

    /**
     * 选择图片
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun selectImage() {
        // The picked path is applied to the slot at currentIndex, which was set by the tap that
        // opened the picker.
        MediaSelectorUtil().forPictureResult(this) { path ->
            val frameImageView: View = mBinding?.layoutImages?.get(currentIndex)!!
            val imageView: SimpleDraweeView =
                frameImageView.findViewById(R.id.image_picture)
            val plus = frameImageView.findViewById<TextView>(R.id.tv_upload_text)
            plus.setVisibility(View.GONE)
            val uri = Uri.fromFile(File(path))
            // Only the preview is decoded at 100x100. The upload further down sends the full file
            // at the same path.
            val request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(ResizeOptions(100, 100))
                .build()
            val pipelineDraweeController = Fresco
                .newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setImageRequest(request)
                .setCallerContext(uri)
                .build()
            imageView.setController(pipelineDraweeController)
            val iconRemove = frameImageView.findViewById<ImageView>(R.id.icon_remove)
            iconRemove.setVisibility(View.VISIBLE)
            val progress = frameImageView.findViewById<CircleProgressBar>(R.id.progress)
            // The upload starts right after the preview is shown.
            uploadAvatar(progress, File(path))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_CODE from the real-person page is taken as a finished real-name verification,
        // mirroring the status 1 branch of requestUser.
        if (resultCode == RealPersonCertificationActivity.RESULT_CODE) {
            isRealCheckSuc = true
            isSubmitSelected()
            mBinding?.kvRealName?.setClickable(false)
            mBinding?.kvRealName?.valueView?.setText("已认证")
        }
    }

    override fun onRequestData() {}

    override fun onInitView() {
        requestUser()
        // 依据传过来的domainBean设置隐藏跟显示
        domainBean =
            intent.getSerializableExtra("domainBean") as DomainBean?
        if (domainBean != null) {
            // An empty name is shown as "其他".
            val domainTitle =
                if (domainBean?.name.isNullOrEmpty()) "其他" else domainBean?.name
            mBinding?.kvDomain?.valueView?.text = domainTitle
            // An empty remark sets isOthers. The remark and image sections are hidden, and submit
            // no longer needs an upload.
            isOthers = domainBean?.remark.isNullOrEmpty()
            mBinding?.tvRemark?.text = domainBean?.remark
            mBinding?.remarkTitle?.setVisibility(if (isOthers) View.GONE else View.VISIBLE)
            mBinding?.remarkLine?.setVisibility(if (isOthers) View.GONE else View.VISIBLE)
            mBinding?.tvRemark?.setVisibility(if (isOthers) View.GONE else View.VISIBLE)
            mBinding?.uploadTitle?.setVisibility(if (isOthers) View.GONE else View.VISIBLE)
            mBinding?.layoutImages?.setVisibility(if (isOthers) View.GONE else View.VISIBLE)
        }
        // Sets the initial disabled state, since isRealCheckSuc is still false. The first empty
        // slot is added next.
        isSubmitSelected()
        addItem()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_domain_verify
    }

    override fun onSetListener() {
        // The result comes back through onActivityResult, which marks real-name verification done.
        mBinding?.kvRealName?.setOnClickListener { ARouter.getInstance().build("/home/real/verify").navigation(this, RealPersonCertificationActivity.REQUEST_CODE) }
        // 返回事件
        mBinding?.topNavigation?.leftBtn()?.setOnClickListener { finish() }
        mBinding?.btnSubmit?.setOnClickListener(View.OnClickListener {
            // Checked again here in addition to the button's enabled state.
            if (!isRealCheckSuc) return@OnClickListener
            val domainId = domainBean?.idx
            // Each URI is followed by "@#$%", the last one included. For URIs a and b this gives
            // "a@#$%b@#$%", and an empty list gives "".
            var images = ""
            for (i in list.indices) {
                images += list[i] + "@#\$%"
            }
            val request = UserAuthRequest()
            request.addParams("taggingId", domainId.toString())
            request.addParams("pictureListStr", images)
            disposables.add(HttpClient.execute(
                request,
                object : DialogCallback<String?>(0) {
                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtil.showText(this@DomainVerifyActivity, msg)
                    }

                    override fun onSuccess(data: String?) {
                        // Marks the domain status on the cached member before returning the
                        // result, so callers can read the new state without refetching.
                        UserManager.getInstance().getMember().domainStatus = 1
                        setResult(RESULT_CODE_OK)
                        finish()
                    }
                }
            ))
        })
    }
}
