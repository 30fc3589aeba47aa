/*
 * Shows a list of report reasons for one piece of content and submits the chosen one. Callers open
 * it through start, which puts contentId, type and optionally mediaId into the intent. onInitView
 * reads those extras, picks the toolbar title and builds the list. Its click handler adds or
 * removes a free-text entry with id -1000. The submit button then checks the selection, sends an
 * analytics event, builds a ReportRequest whose parameters depend on type, and closes the screen
 * when the server accepts it.
 */
package com.yixia.youguo.page.video

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import api.ReportRequest
import bean.ReportReasonBean
import app.binding2.ReportActivityBinding
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.youguo.R
import com.yixia.youguo.page.video.adapter.ReportAdapter
import app.net.HttpClient
import app.net.ResponseCallback
import app.video.report.ReportIdentity

/**
 * 分享或者分享相关举报
 *
 */
class ShareReportActivity : BaseActivity<ReportActivityBinding>() {

    /**
     * Two launch overloads; only the second carries mediaId, and the request reads mediaId only
     * when type is "2".
     */
    companion object {

        fun start(context: Context, contentId: String, type: String) {
            val intent = Intent(context, ShareReportActivity::class.java)
            intent.putExtra("contentId", contentId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        fun start(context: Context, contentId: String, type: String, mediaId: String) {
            val intent = Intent(context, ShareReportActivity::class.java)
            intent.putExtra("contentId", contentId)
            intent.putExtra("type", type)
            intent.putExtra("mediaId", mediaId)
            context.startActivity(intent)
        }
    }

    private var adapter: ReportAdapter? = null

    private var contentId: String = ""
    private var type = ""
    private var mediaId = ""

    override fun onInitView() {
        contentId = intent.getStringExtra("contentId").toString()
        type = intent.getStringExtra("type").toString()
        mediaId = (intent.getStringExtra("mediaId") as String?).toString()

        // type "1", "2" or "3" picks the title; any other value leaves the title untouched. The
        // same type also goes to the adapter and decides the request parameters.
        when (type) {
            "1" -> {
                mBinding?.topToolbar?.title()?.text = "视频举报"
            }
            "2" -> {
                mBinding?.topToolbar?.title()?.text = "评论举报"
            }
            "3" -> {
                mBinding?.topToolbar?.title()?.text = "用户举报"
            }
        }

        mBinding?.recyclerView?.setHasFixedSize(true)
        adapter = ReportAdapter(type)
        mBinding?.recyclerView?.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
        mBinding?.recyclerView?.layoutManager = linearLayoutManager
        mBinding?.recyclerView?.adapter?.notifyDataSetChanged()

        // Tapping the "其他" reason appends one reason with id -1000 to the end of the list; the
        // submit logic later reads its text as the typed reason. Tapping any other reason removes
        // that entry again. The any check keeps a second tap on "其他" from adding a duplicate.
        adapter?.setOnItemClickListener { position, view, _ ->
            val reportReasonBean = adapter?.getItem(position)
            when (reportReasonBean?.text) {
                "其他" -> {
                    val bean = ReportReasonBean(0)
                    bean.id = "-1000" //主动添加的类型Id -1000
                    if (adapter?.items?.any { it.id == "-1000" } != true) {
                        adapter?.add(bean)
                        // The new entry is always last, so with 5 items after the add, position 4
                        // is notified.
                        adapter?.itemCount?.let {
                            adapter?.notifyItemInserted(it - 1)
                        }
                    }
                }
                else -> {
                    // The loop walks a copy made by toList, so remove calls do not alter the
                    // sequence being iterated.
                    adapter?.items?.toList()?.forEach {
                        if (it.id == "-1000") {
                            adapter?.remove(it)
                        }
                    }
                    adapter?.notifyDataSetChanged()

                }
            }

        }
    }

    override fun onSetListener() {
        mBinding?.topToolbar?.leftBtn()?.setOnClickListener {
            finish()
        }
        mBinding?.btnOk?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View) {
                val reportReasonBean = adapter?.getSelected()

                if (null == reportReasonBean) {
                    ToastUtil.showText(v.context, "请先选择内容")
                    return
                } else {
                    var content = reportReasonBean.text //内容
                    // With "其他" selected, the text is taken from the last item, the -1000 entry,
                    // not from the selected reason. It must be non-blank and at least two
                    // characters: "ab" passes, while "a" or spaces only stop the submit with a
                    // toast.
                    if ("其他" == reportReasonBean.text) {
                        //如果选中的是其他 注意这里取的是new数据 多重判断
                        adapter?.itemCount?.let {
                            var txt = adapter?.getItem(it - 1)
                            if (null == txt?.text || txt.text?.isBlank() == true) {
                                ToastUtil.showText(v.context, "请填写具体理由")
                                return
                            } else if (txt.text!!.length < 2) {
                                ToastUtil.showText(v.context, "理由最少两个字")
                                return
                            }
                            content = txt.text
                        }
                    }
                    var id = reportReasonBean.id //类型Id
                    // The analytics event is sent before the request, so it is recorded even if
                    // the request later fails. The !! throws if the selected reason has no id.
                    report(id!!)

                    (v as SubmitButton).animStart()

                    val request = ReportRequest(0)
                    // Type "1" adds no extra parameters. Type "2" adds mediaId and businessId
                    // 3001. Type "3" adds businessId 5001.
                    when (type) {
                        "1" -> {
                        }
                        "2" -> {
                            request.addParams("mediaId", mediaId)
                            request.addParams("businessId", "3001")
                        }
                        "3" -> {
                            request.addParams("businessId", "5001")
                        }
                    }
                    // contentType repeats type except that "3" is sent as "7"; for example, type
                    // "2" sends "2".
                    if (type == "3") {
                        request.addParams("contentType", "7")
                    } else {
                        request.addParams("contentType", type)
                    }

                    request.addParams("contentId", contentId)
                    request.addParams("content", content)
                    // On failure the server message is shown and the screen stays open for another
                    // try. On success a toast confirms and the screen closes.
                    HttpClient.execute(request, object : ResponseCallback<Any?> {

                        override fun onWillComplete(type: Int) {
                            (v as SubmitButton).animStop()
                        }

                        override fun onComplete(type: Int) {

                        }

                        override fun onFailure(code: Int, msg: String?) {
                            ToastUtil.showText(v.getContext(), msg)
                        }

                        override fun onSuccess(data: Any?) {
                            ToastUtil.showText(v.getContext(), "已提交")
                            finish()
                        }

                    })
                }
            }

            // Always logs contentId as videoId with mediaType "1", whatever the report type; the
            // chosen reason id goes in type.
            private fun report(id: String) {
                val reportIdentity = ReportIdentity(0)
                reportIdentity.videoId = contentId
                reportIdentity.mediaType = "1"
                reportIdentity.type = id
                Analytics.report(1, "video_report", reportIdentity)
            }

        })
    }

    override fun onRequestData() {

    }

    override fun layoutRes(): Int {
        return R.layout.activity_report
    }
}
