/*
 * A right-hand report panel for a video: it lists report reasons, lets the user pick one, and
 * submits it for the media set through setMediaBean. The nested Adapter fills its rows from the
 * user config's report causes, or uses one fallback reason when that list is empty, and remembers
 * the tapped row. The confirm button ignores rapid taps and asks for a choice first. It then logs
 * an analytics event, animates, and sends a ReportRequest. Success shows a toast and dismisses the
 * panel. onWillComplete stops the button animation.
 */
package com.yixia.module.video.core.widgets.landscape

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.HttpClient
import app.net.ResponseCallback
import app.video.report.ReportIdentity
import com.ixrorel.basic.anim.ViewAnimators
import com.ixrorel.basic.recycler.BaseListAdapter
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.video.core.R
import com.yixia.module.video.core.widgets.PopComponent
import util.CollectionUtils
import util.DensityUtil
import api.ReportRequest
import analytics.Analytics
import bean.ReportReasonBean
import account.UserManager

/**
 * 举报弹框
 */
class ShareExposePop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PopComponent(context, attrs, defStyleAttr) {

    // 根布局
    private val rootView: ViewGroup by lazy { findViewById(R.id.layout_controller_main) }

    /**
     * Slide distance in pixels: doAnimIn starts this far to the right and doAnimOut ends there.
     */
    private val mWidth by lazy {
        DensityUtil.dp2px(context, 250).toInt()
    }

    /**
     * Row height of 50dp and side padding of 24dp, converted to pixels once; init reads this lazy
     * value, so the adapter is built during construction.
     */
    private val mAdapter: Adapter by lazy {
        Adapter(
            DensityUtil.dp2px(context, 50).toInt(),
            DensityUtil.dp2px(context, 24).toInt()
        )
    }

    /**
     * Supplies contentId for the request and videoId for analytics; stays null until setMediaBean
     * is called.
     */
    private var mediaBean: ContentMediaBean? = null

    init {
        inflate(context, R.layout.m_video_widget_control_landscape_pop_expose, this)

        val list = findViewById<RecyclerView>(R.id.list_view)

        val button = findViewById<SubmitButton>(R.id.btn_ok)

        list.layoutManager = LinearLayoutManager(context)
        list.adapter = mAdapter
        list.isNestedScrollingEnabled = false
        button.setOnClickListener(object : View.OnClickListener {
            // Each button listener keeps its own last-accepted click time, starting at 0, so the
            // first tap always passes.
            private var mLastClickTime: Long = 0

            //两次点击按钮之间的点击间隔不能少于500毫秒
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (null == v) {
                    return
                }
                val nowTime = System.currentTimeMillis()
                // Example: taps at 1000 and 1300 ms differ by 300, which is less than 500, so the
                // second tap is dropped; dropped taps do not move mLastClickTime.
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                val reason = mAdapter.selected()
                // A null result means no row was picked; the tap still set mLastClickTime, so
                // another tap within 500 ms is ignored.
                if (null == reason) {
                    ToastUtil.showText(getContext(), "请先选择内容")
                    return
                }
                // The analytics event is sent before the request, so it is logged whatever the
                // request's outcome.
                report(reason.id)
                (v as SubmitButton).animStart()
                val params = ReportRequest()
                params.addParams("businessId", "6001")
                params.addParams("contentId", mediaBean?.id)
                // The request carries the reason's text, while the analytics event carries its id.
                params.addParams("content", reason.text)

                HttpClient.execute(params, object : ResponseCallback<Any?> {
                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtil.showText(getContext(), msg)
                    }

                    override fun onSuccess(data: Any?) {
                        ToastUtil.showText(getContext(), "已提交")
                        dismiss()
                    }

                    override fun onComplete(type: Int) {}

                    override fun onWillComplete(type: Int) {
                        // The button animation is stopped in this hook, not in onSuccess or
                        // onFailure.
                        v.animStop()
                    }
                })
            }
        })
    }

    /**
     * type is the selected reason's id; mediaType is always "1".
     */
    private fun report(type: String) {
        Analytics.report(
            1, "video_report", ReportIdentity().apply {
                this.videoId = mediaBean?.id
                this.mediaType = "1"
                this.type = type
            }
        )
    }

    override fun doAnimIn() {
        // Slides the root layout in from mWidth to 0 over 250 ms.
        ViewAnimators.ofTranslationXWithDuration(rootView, 250, mWidth.toFloat(), 0F).start()
    }

    override fun doAnimOut(listener: Animator.AnimatorListener?) {
        val animator = ViewAnimators.ofTranslationXWithDuration(rootView, 250, 0F, mWidth.toFloat())
        // The caller's listener is attached, so it learns when the slide-out ends.
        animator.addListener(listener)
        animator.start()
    }

    fun setMediaBean(mediaBean: ContentMediaBean?) {
        this.mediaBean = mediaBean
    }

    class Adapter(private val height: Int, private val padding: Int) : BaseListAdapter<ReportReasonBean, Adapter.Holder>() {

        /**
         * -1 means no row has been tapped yet.
         */
        private var mPosition = -1

        init {
            val reportCause = UserManager.getInstance().config.reportCause
            // The fallback reason sets only its text, so its id stays at the bean's default.
            if (!CollectionUtils.isEmpty(reportCause)) {
                addAll(reportCause)
            } else {
                add(ReportReasonBean().apply {
                    text = "内容违规"
                })
            }
        }

        override fun getItemCount(): Int {
            // A null item list counts as zero rows.
            return items?.size ?: 0
        }


        fun selected(): ReportReasonBean? {
            return getItem(mPosition)
        }


        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Only the row at mPosition is marked selected; every other row is cleared on rebind.
            holder.textView.isSelected = mPosition == position
            holder.textView.text = getItem(position)!!.text
            // Each bind sets a fresh listener bound to this position, so reused views never keep a
            // stale index.
            holder.textView.setOnClickListener(OnItemClick(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val textView = TextView(parent.context)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.textSize = 14f
            textView.setTextColor(Color.WHITE)
            textView.setPadding(padding, 0, padding, 0)
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m_video_checkbox_night, 0)
            textView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                height
            )
            return Holder(textView)
        }

        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        inner class OnItemClick(private val position: Int) : OnSingleClickListener() {

            @SuppressLint("NotifyDataSetChanged")
            override fun onDo(view: View) {
                mPosition = position
                // A full refresh rebinds every row, which clears the old row's selected state and
                // sets the new one.
                notifyDataSetChanged()
            }

        }

    }

}
