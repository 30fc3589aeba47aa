/*
 * Shows the signed-in user's profile and lets the user change the avatar, sex, description,
 * nickname and real-person verification. onInitView fills the views from UserManager, and
 * onSetListener wires each row to a picker, dialog, fragment or activity. Sex and avatar changes
 * go to the server through UpdateUserRequest. A success stores the returned user and posts
 * ProfileChangedEvent, which reruns onInitView here. Verification goes through an activity-result
 * launcher that is registered once and updates both the shared member state and the row label.
 */
package com.yixia.youguo.page.mine.child

import threads.ThreadPools
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import request.UpdateUserRequest
import app.binding2.ActivityEditUserBinding
import app.net.DownloadProgressListener
import app.net.HttpClient
import app.net.ObservableWrapper
import app.net.RequestData
import app.net.ResponseCallback
import response.ApiResponse
import com.facebook.imagepipeline.image.ImageInfo
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.http.internal.UploadApplyRequest
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.media.MediaSelectorUtil
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.dialog.SelectSexDialog
import com.yixia.youguo.page.verify.RealPersonCertificationActivity
import event.ProfileChangedEvent
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import com.facebook.drawee.controller.ControllerListener
import org.greenrobot.eventbus.ThreadMode
import account.UserManager
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditUserActivity : BaseActivity<ActivityEditUserBinding>() {

    /**
     * Maps the verification screen's result to a Boolean. The Int input is ignored when the intent
     * is built, and only result code 1009 counts as verified.
     */
    class RealVerifyContract : ActivityResultContract<Int?, Boolean?>() {
        override fun createIntent(context: Context, input: Int?): Intent {
            return Intent(context, RealPersonCertificationActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
            // Sets member.authStatus to 1 as a side effect, so any later read of authStatus sees
            // the user as verified.
            return if (resultCode == 1009) {
                UserManager.getInstance().member.authStatus = 1
                true
            } else false
        }

    }

    private val controllerListener: ControllerListener<ImageInfo> = object : ControllerListener<ImageInfo> {
        override fun onSubmit(id: String?, callerContext: Any?) {
            Log.i("lv-t", "提交请求之前调用此方法")
        }

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            Log.i("lv-t", "所有图片加载成功后调用此方法")
        }

        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            Log.i("lv-t", "当中间图片下载成功的时候触发，用于多图请求")
        }

        override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
            Log.i("lv-t", "当中间图片下载失败的时候触发，用于多图请求")
        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            Log.i("lv-t", "加载图片失败时回调的方法")
        }

        override fun onRelease(id: String?) {
            Log.i("lv-t", "释放图片资源时加载的方法")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: ProfileChangedEvent) {
        onInitView()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_edit_user
    }

    override fun onInitView() {
        UserManager.getInstance().getUser()?.let {
            val avatar = it.avatar
            avatar?.url?.let { url -> mBinding?.ivAvatar?.setImageURI(url) }
            mBinding?.editName?.text = it.nickname
            var des = it.des
            // A null-safe read of the user only guards the whole block. An empty description shows
            // the placeholder text in its place.
            mBinding?.tvUserInfo?.text = des.ifEmpty { "这个人很神秘哦~" }

            // Only codes 1 and 2 get their own label. Any other value, including 0, falls back to
            // the third label, which changeUserSex later compares against.
            when (it.sex) {
                1 -> mBinding?.tvUserSex?.text = "男"
                2 -> mBinding?.tvUserSex?.text = "女"
                else -> mBinding?.tvUserSex?.text = "保密"
            }
        }
        mBinding?.widgetVerifyRealPerson?.valueView?.text =
            if (UserManager.getInstance().member.authStatus == 1) "已认证" else "去认证"

        // onInitView can rerun on every ProfileChangedEvent, so this guard keeps a single launcher
        // registration for the activity's lifetime.
        if (!::verifyContract.isInitialized) {
            verifyContract = registerForActivityResult(RealVerifyContract()) { result -> onVerifyResult(result) }
        }
    }

    override fun fromSource(): Int {
        return 130027
    }

    override fun onRequestData() {

    }

    override fun onSetListener() {
        mBinding?.ivAvatar?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                selectImage()
            }
        })
        mBinding?.btnSelector?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                selectImage()
            }
        })
        mBinding?.editName?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                val intent = Intent(this@EditUserActivity, UserEditNickNameActivity::class.java)
                startActivity(intent)
            }
        })
        // Each listener object keeps its own mLastClickTime, so the 500 ms window applies per row.
        // For example, clicks at 1000 and 1300 ms open one dialog, because 300 < 500, and a click
        // at 1600 opens another, because 600 ≥ 500.
        mBinding?.tvUserSex?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    val dialog = SelectSexDialog(this@EditUserActivity)
                    // The dialog reports the numeric code sent to the server and the label shown
                    // in the row.
                    dialog.doExecute = { sexType, sex ->
                        changeUserSex(sexType, sex)
                    }
                    dialog.show()
                }
            }

        })
        mBinding?.tvUserInfo?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(R.anim.anim_bottom_in, R.anim.anim_bottom_out)
                    val fragment = EditUserProfileFragment::class.java
                    // Covers the whole content area with the profile fragment. Because of the
                    // back-stack entry, Back pops the fragment instead of finishing the activity.
                    transaction.replace(android.R.id.content, fragment, null, null)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }
        })
        mBinding?.widgetVerifyRealPerson?.setOnClickListener(

            object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL = 500L
                override fun onClick(v: View?) {
                    v?.let {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        // Launches only when authStatus is exactly 0. A verified (1) or any other
                        // status makes the click do nothing. The 1008 input is not used by
                        // RealVerifyContract.
                        if (UserManager.getInstance().member.authStatus == 0) {
                            verifyContract.launch(1008)
                        }
                    }
                }

            })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    /**
     * Skips the request when the chosen label equals the one already shown. Otherwise the label is
     * set before the request is sent, and a failure only shows the server message.
     */
    fun changeUserSex(sexType: Int, sex: String) {
        val nowText = mBinding?.tvUserSex?.text

        if (sex == nowText) {
            return
        }
        mBinding?.tvUserSex?.text = sex

        val request =
            UpdateUserRequest(0).apply { addParams("sex", sexType.toString()) }

        disposables.add(
            HttpClient.execute(request, object : ResponseCallback<UserBean> {
                override fun onComplete(type: Int) {
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.showText(this@EditUserActivity, msg)
                }

                override fun onWillComplete(type: Int) {
                }

                // The returned user replaces the stored one, and the posted event makes
                // onEventHappen refresh this screen from it.
                override fun onSuccess(data: UserBean?) {
                    UserManager.getInstance().setUser(data)
                    ToastUtil.showText(this@EditUserActivity, "修改成功")
                    EventBus.getDefault().post(ProfileChangedEvent(0))
                }
            })
        )
    }

    private lateinit var verifyContract: ActivityResultLauncher<Int?>

    /**
     * Only a true result changes the label. A false or null result leaves the row as it was.
     */
    private fun onVerifyResult(result: Boolean?) {
        if (result == true) {
            mBinding?.widgetVerifyRealPerson?.valueView?.text = "已认证";
        }
    }

    private fun selectImage() {
        // The picked file is shown as the avatar right away, before any upload, so the preview
        // does not depend on the server.
        MediaSelectorUtil().forPictureResult(this, 1f, 1f) { path: String ->
            mBinding?.ivAvatar?.setImageURI(Uri.fromFile(File(path)).toString(), null);
            uploadAvatar(path);
        }
    }

    private fun uploadAvatar(path: String) {
        // 先上传图片，成功后用返回的地址更新头像
        val request = UploadApplyRequest("3", File(path))
        // Progress callbacks rescale the bar to the reported total on each call, then set the
        // current amount.
        val listener: DownloadProgressListener = object : DownloadProgressListener {
            override fun onProgressChanged(progress: Long, totalSize: Long) {
                mBinding?.progressBar?.maxProgress = totalSize.toInt()
                mBinding?.progressBar?.progress = progress.toFloat()
            }
        }
        // Resets and shows the bar before the upload starts. It is hidden again in the map step
        // after the upload response, or in the error handler.
        mBinding?.progressBar?.progress = 0f
        mBinding?.progressBar?.visibility = View.VISIBLE
        disposables.add(
            ObservableWrapper.wrap(
                HttpClient.upload(
                    Schedulers.from(ThreadPools.getInstance().executor),
                    request,
                    listener
                ).observeOn(AndroidSchedulers.mainThread())
                    .map { data ->
                        if (!data.data().isSuccess) {
                            // A failed upload shows its message here, and the filter below drops
                            // it, so no profile update follows.
                            ToastUtil.showText(getApplicationContext(), data.data().msg)
                        }
                        mBinding?.progressBar?.visibility = View.GONE
                        data
                    }.filter { data: RequestData<ApiResponse<String?>> -> data.data().isSuccess }
                    .flatMap { data: RequestData<ApiResponse<String?>> ->
                        val requestUserUpdate =
                            UpdateUserRequest(0).apply {
                                // The upload response payload, read as the avatar address, becomes
                                // the avatar parameter of the profile update.
                                addParams(
                                    "avatar",
                                    data.data().getData()
                                )
                            }
                        // Emits the update request itself. The items that reach subscribe are
                        // responses whose payload is the updated user account.
                        Observable.just(
                            requestUserUpdate
                        )
                    }
                    .observeOn(
                        Schedulers.from(
                            ThreadPools.getInstance().executor
                        )
                    )
            )
                .observeOn(RxAndroidPlugins.onMainThreadScheduler(AndroidSchedulers.mainThread()))
                .subscribe({ data ->
                    if (!data.data().isSuccess) {
                        ToastUtil.showText(applicationContext, data.data().msg)
                    } else {
                        // A success with no account payload shows nothing and leaves the stored
                        // user and the result unchanged.
                        val account = data.data().data
                        if (account != null) {
                            UserManager.getInstance().setUser(account)
                            ToastUtil.showText(applicationContext, "修改成功")
                            EventBus.getDefault().post(ProfileChangedEvent(0))
                            // Marks the activity result as OK, but only after the stored user has
                            // been replaced with the returned account.
                            this@EditUserActivity.setResult(Activity.RESULT_OK)
                        }
                    }
                }, { error ->
                    mBinding?.progressBar?.visibility = View.GONE
                    // Any error in the upload or update chain lands here, hides the bar and shows
                    // the error's text.
                    ToastUtil.showText(applicationContext, error.toString())
                }, Functions.EMPTY_ACTION)
        )
    }

}
