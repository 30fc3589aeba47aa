/*
 * Shows the waiting page for an AI video generation job that is held in an activity-scoped view
 * model, and polls that job's progress until it ends. onRequestData starts a ten-second timer, and
 * each tick sends a progress request through getCreateVideoProgress. The observer set up in
 * onSetListener clears the timer once the job is no longer running. When the job finishes, it
 * loads the media and opens publishing. Every exit calls setResult and finishes the host activity.
 */
package com.yixia.youguo.page.ai

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.AiVideoGenerateBinding
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.ai.viewmodel.AiGenerateViewModel
import com.yixia.youguo.page.mine.child.DraftsActivity
import com.yixia.youguo.page.mine.child.PushVideoActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class FragmentAiVideoGenerate : BaseFragment<AiVideoGenerateBinding>(), IAiGenerateFragment {

    /**
     * activityViewModels scopes this instance to the host activity, so the job and the progress
     * request are shared with that activity and its other fragments.
     */
    private val viewModel by activityViewModels<AiGenerateViewModel>()
    override fun layoutRes(): Int = R.layout.fragment_ai_video_generate

    override fun onInitView(view: View) {
        viewModel.apply {
            job?.apply {
                // The copy link is set up only when the job has a webUrl; otherwise tvWorkUrl
                // keeps its layout text and gets no listener.
                this.webUrl?.let { url ->
                    mBinding?.tvWorkUrl?.text = getString(R.string.ai_works_generated_tips, url)
                    mBinding?.tvWorkUrl?.setOnClickListener(object : View.OnClickListener {
                        private var mLastClickTime: Long = 0
                        private val TIME_INTERVAL = 500
                        override fun onClick(v: View?) {
                            v?.let {
                                val currentTime = System.currentTimeMillis()
                                // Debounce: after a click is accepted at 1000 ms, a click at 1300
                                // ms is dropped (300 < 500) and a click at 1600 ms is accepted.
                                // Dropped clicks don't update mLastClickTime.
                                if (currentTime - mLastClickTime < TIME_INTERVAL) {
                                    return
                                }
                                mLastClickTime = currentTime
                                copyClick(url)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onRequestData() {
        // Without a jobId, no polling starts.
        viewModel.job?.jobId?.let { jobId ->
            // Poll the generation progress every 10 seconds
            disposables.add(
                Observable.interval(10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // If getCreateVideoProgress is null, the ticks keep firing but send
                        // nothing.
                        viewModel.getCreateVideoProgress?.apply { this.request(AiGenerateViewModel.GetCreateVideoProgressRequest(jobId)) }
                    }
            )
        }
    }

    override fun onSetListener(view: View) {
        mBinding?.topNavigation?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL = 500
            override fun onClick(v: View?) {
                v?.let {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    pressBackBtn()
                }
            }
        })
        mBinding?.btnGoHome?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL = 500
            override fun onClick(v: View?) {
                v?.let {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    // Home exits with 2, while back, drafts and completion all go through
                    // pressBackBtn and exit with 1.
                    setResult(2, null)
                    requireActivity().finish()
                }
            }
        })
        viewModel.getCreateVideoProgress?.apply {
            // Stop polling once the job is no longer running; open publishing when it has finished
            this.data()?.observe(requireActivity()) {
                // A coroutine is needed because getMediaBean suspends; lifecycleScope ties it to
                // the fragment.
                lifecycleScope.launch {
                    if (it.isSuccess) {
                        if (it.data.status != 1) {
                            // Any status other than 1 stops the timer. A status other than 2
                            // therefore leaves the page open with no further updates.
                            disposables.clear()
                        }
                        if (it.data.status == 2) {
                            // The media is fetched while the page is still open (the fetch stops
                            // when the page is destroyed); then the result is set, the activity
                            // finishes and publishing opens.
                            val bean = getMediaBean(it.data)
                            pressBackBtn()
                            PushVideoActivity.start(
                                requireContext(),
                                mediaVideo = bean
                            )
                        }
                    } else {
                        // A failed response also stops polling, so a single error ends all later
                        // progress checks on this page.
                        disposables.clear()
                    }
                }
            }

        }

        mBinding?.btnGoDrafts?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL = 500
            override fun onClick(v: View?) {
                v?.let {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    pressBackBtn()
                    DraftsActivity.start(requireContext(), 0)
                }
            }
        })
    }

    override fun pressBackBtn() {
        setResult(1, null)
        requireActivity().finish()
    }

    private fun copyClick(url: String) {
        // The cast is nullable, so if the service is not a ClipboardManager, nothing is copied and
        // no toast appears.
        val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("Label", url))
            ToastUtil.showText(context, "复制成功")
        }
    }

    /**
     * Runs viewModel.getMedia on Dispatchers.IO so that it stays off the main thread. It then
     * overwrites the returned bean's id with the response's productId before the bean is handed to
     * publishing.
     */
    private suspend fun getMediaBean(data: AiGenerateViewModel.GetCreateVideoProgressResponse): ContentMediaVideoBean {
        return withContext(Dispatchers.IO) {
            viewModel.getMedia(data.mediaId)
                .apply {
                    id = data.productId
                }
        }
    }
}
